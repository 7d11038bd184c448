package databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import base.BaseBinding;

public class FragmentQuizBinding extends BaseBinding {
    public ViewPager viewPager;
    public View btnNextPage;
    public View btnBack;
    public View btnPrevious;
    public View btnSubmit;
    public boolean isSubmit;

    public FragmentQuizBinding(View root) {
        super(root);
    }
}
