/*
 * Stand-in for one conference instance of the conference engine (native code that talks to
 * meeting servers, not part of this project). It holds its own caption manager.
 */
package com.belrozo.videobox.confapp;

public class ConfInst {
    private final CmmConfLTTMgr confLTTMgr = new CmmConfLTTMgr();

    public CmmConfLTTMgr getConfLTTMgr() {
        return confLTTMgr;
    }
}
