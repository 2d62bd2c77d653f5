package us.zoom.proguard;

import android.util.Log;

/** Reports a state that should not happen, naming the place where it was seen. */
public class UnexpectedState {
    private static final String TAG = "UnexpectedState";

    public static void report(String place) {
        // Logs at error level and returns, so the caller carries on.
        Log.e(TAG, "unexpected state in " + place);
    }
}
