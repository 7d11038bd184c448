package utils;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.transition.TransitionManager;

public final class BindingUtils {
    /** Animates the next change of the binding's layout. */
    public static void prepare(ViewDataBinding binding) {
        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
    }
}
