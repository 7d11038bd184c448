package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

/** The plainest screen: its navigation destination's title. */
public class TitleFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(requireContext());
        title.setText(NavHostFragment.findNavController(this).getCurrentDestination().getLabel());
        return title;
    }
}
