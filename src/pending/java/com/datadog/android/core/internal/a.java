/*
 * Runnable that builds a core's NTP clock sync. It collects the hosts of four endpoints, wires a
 * Kronos NTP client to a shared-preferences cache and a request creator that uses the core's
 * logger, then asks the client to start. Last, it stores the synced time provider in two core
 * fields. A start failure that raises IllegalStateException is logged for maintainers and does not
 * stop those fields from being set.
 */
package com.datadog.android.core.internal;

import android.content.Context;

import com.datadog.android.api.InternalLogger$Level;
import com.datadog.android.api.InternalLogger$Target;
import com.datadog.android.core.internal.time.DatadogNtpEndpoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import unnamed.TypeSystemBridge;
import unnamed.WrappingKeyManager;
import unnamed.NtpDefaults;
import unnamed.TaggedAdapter;
import unnamed.SharedPreferencesStore;
import unnamed.AsnUtils;
import unnamed.TypeTaggedHandler;
import unnamed.SyncedTimeProvider;
import unnamed.CacheEntry;

public final class a implements Runnable {
    public final b a;
    public final Context b;

    public a(b sdkCore, Context appContext) {
        this.a = sdkCore;
        this.b = appContext;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.b;
        Context createDeviceProtectedStorageContext = context.createDeviceProtectedStorageContext();
        // Device-protected storage can be read before the user unlocks the device, so the cache
        // can be used early; a null result falls back to the ordinary context.
        Context context2 = createDeviceProtectedStorageContext != null ? createDeviceProtectedStorageContext : context;
        List listOf = CollectionsKt.listOf((Object[]) new DatadogNtpEndpoint[]{DatadogNtpEndpoint.NTP_0, DatadogNtpEndpoint.NTP_1, DatadogNtpEndpoint.NTP_2, DatadogNtpEndpoint.NTP_3});
        ArrayList arrayList = new ArrayList(CollectionsKt.w(listOf));
        Iterator it = listOf.iterator();
        // Turns each endpoint into its host string and keeps the listed order.
        while (it.hasNext()) {
            arrayList.add(((DatadogNtpEndpoint) it.next()).getHost());
        }
        com.datadog.android.core.internal.time.a NTP_REQUEST_PACKAGE_CREATOR = new com.datadog.android.core.internal.time.a(this.a.a_4);
        long s = NtpDefaults.requestTimeoutMs;
        long s2 = NtpDefaults.maxResponseTimeMs;
        TypeSystemBridge kronosClock = new TypeSystemBridge((byte) 10);
        SharedPreferencesStore kronosStorage = new SharedPreferencesStore(context2.getSharedPreferences("com.lyft.kronos.shared_preferences", 0));
        com.lyft.kronos.internal.ntp.a aVar = new com.lyft.kronos.internal.ntp.a(kronosClock, new TypeTaggedHandler((byte) 17), new WrappingKeyManager((byte) 15));
        CacheEntry kronosCache = new CacheEntry(kronosStorage, kronosClock, (byte) 27);
        // The client receives the host list, the shared clock and cache, the request creator, and
        // the timeout values read just above.
        com.lyft.kronos.internal.ntp.c cVar = new com.lyft.kronos.internal.ntp.c(aVar, kronosClock, kronosCache, NTP_REQUEST_PACKAGE_CREATOR, arrayList, s, 300000L, 1800000L, s2);
        SyncedTimeProvider clockSync = new SyncedTimeProvider(cVar, kronosClock);
        try {
            // Only IllegalStateException is caught, so any other exception skips the field
            // assignments below.
            cVar.d();
        } catch (IllegalStateException e) {
            AsnUtils.log(this.a.a_4, InternalLogger$Level.ERROR, InternalLogger$Target.MAINTAINER, CoreFeature$initializeClockSync$2$1.INSTANCE, e, false, 48);
        }
        // Placed after the try so that both fields get the provider even when starting failed.
        this.a.h = new TaggedAdapter((byte) 6, clockSync);
        this.a.n = clockSync;
    }
}
