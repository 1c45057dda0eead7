package com.op.sqlite;

/**
 * Stand-in for the BuildConfig that Gradle generates for op-sqlite from its package.json settings; only
 * the field that its module reads. This build links no libsql.
 */
public final class BuildConfig {
    public static final boolean USE_LIBSQL = false;
}
