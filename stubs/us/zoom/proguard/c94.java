/*
 * Stand-in for the conference engine's check for a third kind of conference (native code that
 * talks to meeting servers, not part of this project). The stand-in holds only the main
 * conference, so the answer is false.
 */
package us.zoom.proguard;

public class c94 {
    public static boolean d() {
        return false;
    }
}
