package us.zoom.proguard;

/** Joins a message and an int value. */
public class t2 {
    public static String a(String msg, int value) {
        return msg + value;
    }
}
