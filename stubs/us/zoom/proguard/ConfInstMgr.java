/*
 * Stand-in for the conference engine's registry of conference instances (native code that talks
 * to meeting servers, not part of this project). One shared registry; each instance type is made
 * on first use and the same one is given after.
 */
package us.zoom.proguard;

import com.belrozo.videobox.confapp.ConfInst;

import java.util.HashMap;
import java.util.Map;

public class ConfInstMgr {
    private static final ConfInstMgr instance = new ConfInstMgr();
    private final Map<Integer, ConfInst> confInsts = new HashMap<>();

    public static ConfInstMgr getInstance() {
        return instance;
    }

    public synchronized ConfInst getConfInst(int type) {
        return confInsts.computeIfAbsent(type, t -> new ConfInst());
    }
}
