/*
 * Writes info, debug and error lines to the Android log under one shared tag, and instance and
 * tree refer to the same single object.
 */
package logging;

import android.util.Log;

/** The app's log, called statically or through its instance. */
public class Logger {
    public static final Logger instance = new Logger();
    public static final Logger tree = instance;
    private static final String TAG = "School";

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
