// Stands in for CameraX's logger (not served): writes to android.util.Log.
package logging;

import android.util.Log;

public final class Logger2 {
    public static void debug(String tag, String message) {
        // This always logs; CameraX's logger first checks its minimum level.
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
