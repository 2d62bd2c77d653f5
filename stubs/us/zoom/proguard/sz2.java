/*
 * Stand-in for the conference engine's registry of conference instances (native code that talks
 * to meeting servers, not part of this project). One shared registry; each instance type is made
 * on first use and the same one is given after.
 */
package us.zoom.proguard;

import com.belrozo.videobox.confapp.ConfInst;

import java.util.HashMap;
import java.util.Map;

public class sz2 {
    private static final sz2 instance = new sz2();
    private final Map<Integer, ConfInst> confInsts = new HashMap<>();

    public static sz2 m() {
        return instance;
    }

    public synchronized ConfInst b(int type) {
        return confInsts.computeIfAbsent(type, t -> new ConfInst());
    }
}
