package com.squareup.sdk.mobilepayments.builder;

/**
 * Stand-in for the BuildConfig that Gradle generates for the SDK's builder module; only the field
 * its About preview reads. The version is set in a build file that is not in the tree, so it is
 * empty here.
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "";
}
