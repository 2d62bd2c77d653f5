package us.zoom.proguard;

/** Joins a message and a boolean value. */
public class q2 {
    public static String a(String msg, boolean value) {
        return msg + value;
    }
}
