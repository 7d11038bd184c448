package helpers;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public class CommonHelpers {
    /** Whether a navigation argument is present, the bundle reading with the arguments' class loader. */
    public static boolean hasArgument(Bundle bundle, String name, Class<?> owner, String key) {
        Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(owner.getClassLoader());
        return bundle.containsKey(key);
    }
}
