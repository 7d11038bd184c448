/*
 * Builds the app-configuration screen. It inflates its layout through data binding, fills a
 * ViewPager with two child pages, CompanyCodeFragment and UrlFragment, titled "Company Code" and
 * "Url", and links the tab strip to that pager so tabs and pages stay in step. The pages are added
 * through the child fragment manager, so they belong to this fragment rather than to the activity.
 */
package dynamic.school.ui.common.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import base.BaseFragment;
import base.ConfigureAppPagerAdapter;

import databinding.FragmentConfigureAppBinding;

import java.util.Arrays;
import java.util.List;

import loginflow.CompanyCodeFragment;
import loginflow.UrlFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigureAppFragment extends BaseFragment {

    /**
     * Set in onCreateView, where the pager and tab layout are read from it. It is null until the
     * view is first created.
     */
    public FragmentConfigureAppBinding binding;

    // The options menu is always hidden on this screen
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(false);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        ViewDataBinding layoutConfigureAppBinding = DataBindingUtil.inflate(
                inflater,
                dynamic.school.newVieEngBoa.R.layout.layout_configure_app,
                container,
                false);
        this.binding = (FragmentConfigureAppBinding) layoutConfigureAppBinding;

        FragmentManager fragmentManager = getChildFragmentManager();

        // Kept in the same order as the titles below: page 0 is Company Code and page 1 is Url.
        List<BaseFragment> fragmentList = Arrays.asList(
                new CompanyCodeFragment(),
                new UrlFragment()
        );

        List<String> fragmentTitleList = Arrays.asList("Company Code", "Url");
        ConfigureAppPagerAdapter pagerAdapter = new ConfigureAppPagerAdapter(
                fragmentManager, fragmentList, fragmentTitleList, 0);
        FragmentConfigureAppBinding layoutConfigureAppBinding1 = this.binding;
        ViewPager viewPager = layoutConfigureAppBinding1.viewPager;
        // setupWithViewPager comes after setAdapter because the tab layout builds its tabs from
        // the adapter's page titles.
        viewPager.setAdapter(pagerAdapter);
        layoutConfigureAppBinding1.tabLayout.setupWithViewPager(viewPager);

        ViewDataBinding layoutConfigureAppBinding2 = this.binding;
        if (layoutConfigureAppBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutConfigureAppBinding");
            throw null;
        } else {
            View root = layoutConfigureAppBinding2.getRoot();
            return root;
        }
    }
}
