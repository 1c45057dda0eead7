package com.reactnativecommunity.netinfo;

/**
 * Stand-in for the BuildConfig that Gradle generates for the netinfo library; only the field that its
 * package reads. The build compiles the library's old-architecture module (no codegen output here).
 */
public final class BuildConfig {
    public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
