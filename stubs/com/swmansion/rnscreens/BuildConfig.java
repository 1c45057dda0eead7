package com.swmansion.rnscreens;

/**
 * Stand-in for the BuildConfig that Gradle generates for the react-native-screens library; only
 * the fields that its sources read (a release build, with its debug logging off).
 */
public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.swmansion.rnscreens";
    public static final boolean DEBUG = false;
    public static final boolean RNS_DEBUG_LOGGING = false;
}
