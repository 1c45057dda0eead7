package com.swmansion.rnscreens;

/**
 * Stand-in for the BuildConfig that Gradle generates for the react-native-screens library; only
 * the field that its fragment factory reads.
 */
public final class BuildConfig {
    public static final String LIBRARY_PACKAGE_NAME = "com.swmansion.rnscreens";
}
