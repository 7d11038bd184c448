/*
 * Builds one text view in code. It shows the current navigation destination's label, followed on a
 * new line by the optional message argument.
 */
package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

/** The plainest screen: its navigation destination's title, under it the "message" argument if given. */
public class TitleFragment extends BaseFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView title = new TextView(requireContext());
        // findNavController throws IllegalStateException unless the fragment sits inside a
        // navigation host.
        CharSequence label = NavHostFragment.findNavController(this).getCurrentDestination().getLabel();
        // When there is no arguments bundle, or the bundle has no message, only the label is
        // shown.
        String message = getArguments() == null ? null : getArguments().getString("message");
        title.setText(message == null ? label : label + "\n" + message);
        return title;
    }
}
