package com.squareup.appengine.selection;

/**
 * The payment engine an app scope runs; the SDK's logged-in state runs SPOS. Written from its
 * callers (BootstrapHelper, WorkForEngine, which names its work after the engine name).
 */
public enum AppEngine {
    SPOS;

    public String getEngineName() {
        return name();
    }
}
