package us.zoom.proguard;

/** String checks used across the app. */
public class px4 {
    /** True for a null or empty string. */
    public static boolean l(String s) {
        return s == null || s.isEmpty();
    }

    /** The string itself, or "" for null. */
    public static String s(String s) {
        return s == null ? "" : s;
    }
}
