/*
 * Gives screens a single progress dialog, a way to hide the soft keyboard, and a helper that fills
 * a radio group with answers. showLoading always closes any dialog already showing before it opens
 * a new one. So at most one dialog exists, and hideLoading can always reach it.
 */
package base;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

/** Base of the app's screens: a progress dialog, the keyboard and answer options. */
public class BaseFragment extends Fragment {
    public ProgressDialog progress;

    public void showLoading(String message) {
        hideLoading();
        progress = new ProgressDialog(requireContext());
        progress.setMessage(message == null ? "Loading..." : message);
        progress.show();
    }

    public void showProgress() {
        showLoading(null);
    }

    public void hideLoading() {
        if (progress != null) {
            progress.dismiss();
            // Clearing the field makes a second hideLoading call do nothing.
            progress = null;
        }
    }

    public void hideKeyboard() {
        // Without a view there is no window token, so the call is skipped.
        if (getView() != null) {
            ((InputMethodManager) requireContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    /** Adds a radio button for each answer, in order, so that a child's index is its answer's. */
    public static void addOptions(RadioGroup group, Iterable<String> answers) {
        // The index rule holds only when the group starts empty. Generated ids keep the buttons
        // apart, so a checked id points to exactly one button.
        for (String answer : answers) {
            RadioButton button = new RadioButton(group.getContext());
            button.setId(android.view.View.generateViewId());
            button.setText(answer);
            group.addView(button);
        }
    }
}
