/*
 * Relays each LiveData value. Kind 2 takes the callback as an UpdatePasswordFragment and the value
 * as a Resource, hides loading and shows either a fixed success text or the resource's message.
 * Any other kind needs a Kotlin Function1 callback, or the cast throws.
 */
package observers;

import androidx.lifecycle.Observer;

import dynamic.school.data.remote.apiresponse.Resource;
import dynamic.school.ui.MainActivity;
import dynamic.school.ui.common.login.UpdatePasswordFragment;

import kotlin.jvm.functions.Function1;

/** An observer that hands each value to its callback; the kind tells which screen built it. */
public class CallbackObserver implements Observer<Object> {
    public final int kind;
    public final Object callback;

    public CallbackObserver(int kind, Object callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        if (kind == 2) {
            UpdatePasswordFragment fragment = (UpdatePasswordFragment) callback;
            Resource<?> result = (Resource<?>) value;
            fragment.hideLoading();
            ((MainActivity) fragment.requireActivity()).showMessage(
                    result.getStatus() == Resource.Status.SUCCESS ? "Password updated successfully" : result.getMessage());
            // Returning here keeps kind 2 from reaching the Function1 cast below.
            return;
        }
        ((Function1<Object, Object>) callback).invoke(value);
    }
}
