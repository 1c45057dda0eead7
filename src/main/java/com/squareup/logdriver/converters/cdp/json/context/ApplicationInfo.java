package com.squareup.logdriver.converters.cdp.json.context;

import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.ApplicationInfoSerializer;

/**
 * The application part of a CDP message's context, as its serializer (ApplicationInfoSerializer) reads and writes
 * it: name, versionCode and version are required, isSuperPos and modeId (serial name mode_id) may be absent.
 * Written from its serializer, the one file that names it.
 */
public final class ApplicationInfo {
    public final String name;
    public final String versionCode;
    public final String version;
    public final Boolean isSuperPos;
    public final String modeId;

    /** The deserializer's form: seen has bit n set for each element n that was read; the first three must be. */
    public ApplicationInfo(int seen, String name, String versionCode, String version, Boolean isSuperPos, String modeId) {
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, ApplicationInfoSerializer.INSTANCE.getDescriptor());
        }
        this.name = name;
        this.versionCode = versionCode;
        this.version = version;
        this.isSuperPos = (seen & 8) == 0 ? null : isSuperPos;
        this.modeId = (seen & 16) == 0 ? null : modeId;
    }
}
