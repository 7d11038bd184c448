package databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import base.BaseBinding;

public class FragmentQuizBinding extends BaseBinding {
    public ViewPager viewPager;
    public View btnNext;

    public FragmentQuizBinding(View root) {
        super(root);
    }
}
