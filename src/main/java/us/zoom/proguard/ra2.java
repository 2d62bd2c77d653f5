package us.zoom.proguard;

import android.util.Log;

/** The app's log: a warning line and an info line. */
public class ra2 {
    public static void a(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.i(tag, msg);
    }
}
