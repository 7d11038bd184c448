/*
 * Extends FragmentCheckHwBinding and adds the screen's own pager plus next and previous buttons as
 * public fields, each null until assigned.
 */
package databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The check-homework screen's binding; ClickActionListener's action 27 knows its pager as vpCheckHw. */
public class FragmentCheckHomeworkBinding extends FragmentCheckHwBinding {
    public ViewPager viewPager;
    public View btnNext;
    public View btnPrevious;

    public FragmentCheckHomeworkBinding(View root) {
        super(root);
        setVpCheckHw(viewPager);
    }
}
