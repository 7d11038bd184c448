package com.onesignal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

public final class f3_2 {
    /** Inflates the binding of a layout for the given parent, the parent checked under its name. */
    public static ViewDataBinding h(ViewGroup parent, String name, int layout, ViewGroup root, boolean attach) {
        Intrinsics.checkNotNullParameter(parent, name);
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, root, attach);
    }

    public static String j(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
