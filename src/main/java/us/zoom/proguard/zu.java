package us.zoom.proguard;

/** Starts a message that the caller appends to. */
public class zu {
    public static StringBuilder a(String msg) {
        return new StringBuilder(msg);
    }
}
