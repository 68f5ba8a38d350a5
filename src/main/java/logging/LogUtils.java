/*
 * Passes debug messages straight to Android's Log.d under the given tag.
 */
package logging;

import android.util.Log;

public class LogUtils {

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
