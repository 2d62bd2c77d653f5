package us.zoom.proguard;

import android.util.Log;

/** The app's log: a warning line and an info line. */
public class AppLog {
    /**
     * Both go straight to android.util.Log under the caller's tag.
     */
    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
