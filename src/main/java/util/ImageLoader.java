/*
 * Static entry that forwards to ImagePreview.open with the same context, images, index, anchor and
 * mask.
 */
package util;

import android.content.Context;

import java.util.List;

import common.ImagePreview;

public class ImageLoader extends ImagePreview {
    public static void load(Context context, List<String> images, int index, Object anchor, int mask) {
        open(context, images, index, anchor, mask);
    }
}
