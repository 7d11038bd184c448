/*
 * Opens the file viewer on one image taken from a list.
 */
package common;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import dynamic.school.ui.FileViewActivity;

/** Image preview of a list of image paths, opened at an index. */
public class ImagePreview {
    public static void open(Context context, List<String> images, int index, Object anchor, int mask) {
        Intent intent = new Intent(context, FileViewActivity.class);
        intent.putExtra("file_type", "image");
        // Only the image at index is sent. An index outside the list throws
        // IndexOutOfBoundsException.
        intent.putExtra("file_url", images.get(index));
        if (!(context instanceof android.app.Activity)) {
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
