/*
 * Opens images from the first one, with no anchor and mask 0.
 */
package viewer;

import android.content.Context;

import java.util.List;

import common.ImagePreview;

public class FileOpener extends ImagePreview {
    public static void open(Context context, List<String> images) {
        open(context, images, 0, null, 0);
    }
}
