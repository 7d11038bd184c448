/*
 * Static helpers for argument checks, Glide image requests and number suffixes.
 */
package helpers;

import android.os.Bundle;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

public class CommonHelpers {
    /** Whether a navigation argument is present, the bundle reading with the arguments' class loader. */
    public static boolean hasArgument(Bundle bundle, String name, Class<?> owner, String key) {
        // Throws when bundle is null, naming the parameter as given. The class loader is set first
        // so the bundle can unparcel custom types when it is read.
        Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(owner.getClassLoader());
        return bundle.containsKey(key);
    }

    public static Object loadImage(ImageView view, String url, int placeholder) {
        // Returns Glide's request builder without calling into, so nothing loads until the caller
        // targets a view.
        return Glide.with(view).load(url).placeholder(placeholder);
    }

    public static String withNumber(String text, int number) {
        // Plain concatenation: ("Item ", 3) gives "Item 3".
        return text + number;
    }
}
