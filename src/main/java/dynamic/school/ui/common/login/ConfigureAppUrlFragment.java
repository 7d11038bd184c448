/*
 * Shows the server host and branch code the app is configured with, read from the "app_config"
 * preferences. onCreate gets the ConfigureAppViewModel and injects it through the app component.
 * onCreateView then inflates the layout, wires the action button and the old-URL button, and
 * checks the stored web URL. When no URL is stored, or the stored one fails the scheme pattern or
 * URL parsing, fetchBranchInfo starts a FetchBranchInfoAction coroutine on the main dispatcher.
 */
package dynamic.school.ui.common.login;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import application.AppContainer;

import base.BaseFragment;

import databinding.FragmentConfigureAppUrlBinding;

import di.AppComponent;

import dynamic.school.ui.MainActivity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import logging.Logger;

import app.ui.clicks.ClickActionListener;
import loginflow.ConfigureAppViewModel;
import loginflow.FetchBranchInfoAction;

import support.CoroutineAndPermissionUtils;

public class ConfigureAppUrlFragment extends BaseFragment {

    public ConfigureAppViewModel viewModel;
    public FragmentConfigureAppUrlBinding binding;
    /**
     * Opened at construction from the application context rather than the fragment's, so it is
     * ready before the fragment is attached. Mode 0 is MODE_PRIVATE.
     */
    public final SharedPreferences prefs;
    public final String webUrlKey = "pref_key_web_url";
    /**
     * Read only when the stored URL parses, to fill the branch code text.
     */
    public final String branchCodeKey = "pref_key_branch_code";

    // The options menu is always hidden on this screen
    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(false);
    }

    public ConfigureAppUrlFragment() {
        SharedPreferences sharedPreferences =
                AppContainer.getMyApplicationContext().getSharedPreferences("app_config", 0);
        this.prefs = sharedPreferences;
    }

    /**
     * Requires onCreateView to have set the binding; without it this throws before launching
     * anything. The coroutine is launched with the default start mode and no extra context, and
     * receives this fragment. It runs asynchronously, so this method returns before the fetch
     * ends.
     */
    public final void fetchBranchInfo() {
        FragmentConfigureAppUrlBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutConfigureAppUrlBinding");
            throw null;
        }

        BuildersKt.launch(
                CoroutineAndPermissionUtils.coroutineScope(MainDispatcherLoader.dispatcher),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new FetchBranchInfoAction(this,
                        null));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The provider is scoped to this fragment, so the same ConfigureAppViewModel comes back
        // across configuration changes. Injection is repeated on each onCreate.
        ViewModelProvider viewModelLookup = new ViewModelProvider(this);
        Class viewModelClass = ConfigureAppViewModel.class;
        this.viewModel = (ConfigureAppViewModel) viewModelLookup.get(viewModelClass);
        AppComponent component = AppContainer.component();
        ConfigureAppViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        component.inject(currentViewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(inflater,
                dynamic.school.newVieEngBoa.R.layout.layout_configure_app_url, container, false);
        FragmentConfigureAppUrlBinding configureAppUrlBinding = (FragmentConfigureAppUrlBinding) inflatedBinding;
        this.binding = configureAppUrlBinding;

        View.OnClickListener clickListener = new ClickActionListener(1, this);
        configureAppUrlBinding.actionButton.setOnClickListener(clickListener);
        // Uses this fragment's NavController to open the oldUrlFragment destination.
        configureAppUrlBinding.btnOldUrl.setOnClickListener(v -> NavHostFragment.findNavController(this).navigate(dynamic.school.newVieEngBoa.R.id.oldUrlFragment));
        String savedUrl = this.prefs.getString(this.webUrlKey, null);
        Pattern urlPattern = Pattern.compile("^(http|https)://.*$");
        // A stored URL that parses is shown as is; anything else falls back to the default host,
        // and branch info is fetched in every case except a valid stored URL
        if (savedUrl == null) {
            // Nothing stored yet, so the host and branch texts keep their layout values.
            this.fetchBranchInfo();

        } else if (urlPattern.matcher(savedUrl).matches()) {
            TextView branchCodeText = configureAppUrlBinding.branchCodeText;
            TextView hostText = configureAppUrlBinding.hostText;
            try {
                URL parsedUrl = new URL(savedUrl);
                hostText.setText(parsedUrl.getHost());
                // If no branch code was stored this sets null, which a TextView shows as empty
                // text.
                branchCodeText.setText(this.prefs.getString(this.branchCodeKey, null));

            } catch (MalformedURLException e) {
                Logger.instance.error("Invalid URL format: ".concat(savedUrl));
                hostText.setText("admin.portal.example");
                branchCodeText.setText("");
                FragmentActivity activity = this.getActivity();
                // getActivity is null while the fragment is detached, and then the message is
                // skipped.
                if (activity != null) {
                    ((MainActivity) activity).showMessage("Invalid URL format!");
                }
                this.fetchBranchInfo();
            }
        } else {
            // Reached when a URL is stored but fails the scheme pattern. It is handled the same
            // way as a parse failure.
            Logger.instance.error("Invalid URL format: ".concat(savedUrl));
            configureAppUrlBinding.hostText.setText("admin.portal.example");
            configureAppUrlBinding.branchCodeText.setText("");
            FragmentActivity activity = this.getActivity();
            if (activity != null) {
                ((MainActivity) activity).showMessage("Invalid URL format!");
            }
            this.fetchBranchInfo();
        }

        ViewDataBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("layoutConfigureAppUrlBinding");
            throw null;
        }

        View root = currentBinding.getRoot();
        return root;
    }
}
