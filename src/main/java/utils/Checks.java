package utils;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import calendar.PickerKt;

import checks.NullChecks;

import kotlin.jvm.functions.Function1;

public class Checks extends NullChecks {
    public static void showDialog(Context context, Function1<? super String, ?> callback, FragmentManager fragmentManager) {
        PickerKt.showPicker(context, callback, fragmentManager);
    }
}
