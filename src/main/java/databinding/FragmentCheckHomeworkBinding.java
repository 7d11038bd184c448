package databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import base.BaseBinding;

public class FragmentCheckHomeworkBinding extends BaseBinding {
    public ViewPager viewPager;
    public View btnNext;

    public FragmentCheckHomeworkBinding(View root) {
        super(root);
    }
}
