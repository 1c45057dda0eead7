package com.swmansion.gesturehandler;

/**
 * Stand-in for the BuildConfig that Gradle generates for the react-native-gesture-handler library;
 * only the field that its sources read (a release build).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
