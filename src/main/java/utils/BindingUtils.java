/*
 * Data binding helpers for inflating a layout from a parent's context and animating the next
 * layout change.
 */
package utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;
import androidx.transition.TransitionManager;

import kotlin.jvm.internal.Intrinsics;

public final class BindingUtils {
    /** Inflates the binding of a layout for the given parent, the parent checked under its name. */
    public static ViewDataBinding inflate(ViewGroup parent, String name, int layout, ViewGroup root, boolean attach) {
        // Throws a NullPointerException naming name when parent is null, before any inflation.
        Intrinsics.checkNotNullParameter(parent, name);
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, root, attach);
    }

    /** Animates the next change of the binding's layout. */
    public static void prepare(ViewDataBinding binding) {
        // Animates only changes made after this call, so call it before changing the layout.
        TransitionManager.beginDelayedTransition((ViewGroup) binding.getRoot());
    }
}
