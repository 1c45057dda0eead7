package com.th3rdwave.safeareacontext;

/**
 * Stand-in for the BuildConfig that Gradle generates for react-native-safe-area-context; only the field that
 * its package reads. The app runs React Native's new architecture, where its module is a TurboModule.
 */
public final class BuildConfig {
    public static final boolean IS_NEW_ARCHITECTURE_ENABLED = true;
}
