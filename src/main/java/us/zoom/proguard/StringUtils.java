package us.zoom.proguard;

/** String checks used across the app. */
public class StringUtils {
    /** True for a null or empty string. */
    public static boolean isEmptyOrNull(String s) {
        // A string holding only spaces counts as not empty.
        return s == null || s.isEmpty();
    }

    /** The string itself, or "" for null. */
    public static String safeString(String s) {
        return s == null ? "" : s;
    }
}
