/*
 * The binding for the staff leave layout. BaseBinding finds its pager and tab layout by the ids
 * viewPager and tabLayout.
 */
package bindings;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import base.BaseBinding;

import com.google.android.material.tabs.TabLayout;

public class StaffLeaveBinding extends BaseBinding {
    public ViewPager viewPager;
    public TabLayout tabLayout;

    public StaffLeaveBinding(View root) {
        super(root);
    }
}
