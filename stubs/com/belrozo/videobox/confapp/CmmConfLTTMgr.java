/*
 * Stand-in for the conference engine's live-transcription manager. The real one is the Java face
 * of native code that talks to meeting servers and is not part of this project; this one only
 * keeps the options it is given.
 */
package com.belrozo.videobox.confapp;

import java.util.HashMap;
import java.util.Map;

public class CmmConfLTTMgr {
    private final Map<Integer, Boolean> options = new HashMap<>();

    public void setConfOption(int option, boolean on) {
        options.put(option, on);
    }

    public boolean isConfOptionOn(int option) {
        return Boolean.TRUE.equals(options.get(option));
    }
}
