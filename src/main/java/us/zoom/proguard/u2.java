package us.zoom.proguard;

/** Joins a message and a string value. */
public class u2 {
    public static String a(String msg, String value) {
        return msg + value;
    }
}
