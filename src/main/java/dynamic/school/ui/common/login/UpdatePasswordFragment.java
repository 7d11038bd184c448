/*
 * Lets the user set a new password. onCreate gets a fragment-scoped LoginViewModel and injects it
 * through the app component. onCreateView inflates the layout and gives the update button a
 * ClickDispatcher holding the binding and this fragment. Because onCreate runs before
 * onCreateView, the view model is injected by the time the button can be pressed.
 */
package dynamic.school.ui.common.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import application.AppContainer;

import base.BaseFragment;

import ui.click.ClickDispatcher;

import databinding.FragmentUpdatePasswordBinding;

import di.AppComponent;

import loginflow.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePasswordFragment extends BaseFragment {

    /**
     * Set and injected in onCreate; null before that.
     */
    public LoginViewModel viewModel;
    public FragmentUpdatePasswordBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewModelProvider viewModelLookup = new ViewModelProvider(this);
        Class viewModelClass = LoginViewModel.class;
        // The provider returns the same LoginViewModel for this fragment across configuration
        // changes, and injection is repeated on each onCreate.
        this.viewModel = (LoginViewModel) viewModelLookup.get(viewModelClass);
        AppComponent component = AppContainer.component();
        LoginViewModel currentViewModel = this.viewModel;
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("loginViewModel");
            throw null;
        }

        component.inject(currentViewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding inflatedBinding = DataBindingUtil.inflate(inflater,
                dynamic.school.newVieEngBoa.R.layout.fragment_update_password, container, false);
        FragmentUpdatePasswordBinding updatePasswordBinding = (FragmentUpdatePasswordBinding) inflatedBinding;
        this.binding = updatePasswordBinding;
        // The dispatcher receives both the inflated binding and this fragment, so the click
        // handling has the form views and the fragment's view model at hand.
        View.OnClickListener clickListener = new ClickDispatcher(updatePasswordBinding, 6, this);
        updatePasswordBinding.updateButton.setOnClickListener(clickListener);
        ViewDataBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("updatePasswordBinding");
            throw null;
        }

        return currentBinding.getRoot();
    }

}
