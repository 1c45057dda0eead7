package com.squareup.cdx.analytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import org.jetbrains.annotations.NotNull;

import unnamed.AnalyticsSerializerProvider2;

public abstract class ConnectionAnalytics {
    @NotNull
    public static final AnalyticsSerializerProvider2 Companion = new AnalyticsSerializerProvider2();
    /**
     * In PUBLICATION mode, concurrent first reads may each build the serializer, but all of them
     * get the first one stored.
     */
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, ConnectionAnalyticsSerializerFactory.INSTANCE);

    /** The reader connection types; each one's connectionType is its name. Written from its caller (ContinuousBleCardreaderScanner). */
    public enum ConnectionType {
        BLE;

        public final String connectionType = name();
    }
}
