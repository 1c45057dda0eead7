/*
 * Keeps cores keyed by instance id in insertion order. The first core registered under an id
 * stays; a later call with the same id only logs a warning through the held logger and drops the
 * new core instead of replacing the entry.
 */
package com.datadog.android.core.internal;

import com.datadog.android.api.InternalLogger$Level;
import com.datadog.android.api.InternalLogger$Target;

import java.util.LinkedHashMap;

import unnamed.Scheduler5;
import unnamed.AsnUtils;

public final class SdkCoreRegistry {

    public final Scheduler5 a;

    public final LinkedHashMap b;

    public SdkCoreRegistry(Scheduler5 internalLogger) {
        this.a = internalLogger;
        this.b = new LinkedHashMap<>();
    }

    public final void register(String instanceId, c core) {
        if (this.b.containsKey(instanceId)) {
            AsnUtils.log(this.a, InternalLogger$Level.WARN, InternalLogger$Target.USER, new SdkCoreRegistry$register$1(instanceId), null, false, 56);
        } else {
            this.b.put(instanceId, core);
        }
    }
}
