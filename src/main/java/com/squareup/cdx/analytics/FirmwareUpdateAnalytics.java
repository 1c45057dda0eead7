package com.squareup.cdx.analytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import org.jetbrains.annotations.NotNull;

import unnamed.FirmwareUpdateAnalyticsCompanion;

public abstract class FirmwareUpdateAnalytics {
    @NotNull
    public static final FirmwareUpdateAnalyticsCompanion Companion = new FirmwareUpdateAnalyticsCompanion();
    /**
     * Built on first read; under PUBLICATION, racing threads may build it twice, yet every caller
     * gets the same stored serializer.
     */
    /** Why the firmware update prompt was or wasn't shown. No constant is named in the tree. */
    public enum PromptDisplayEventReason {}

    public static final Lazy serializerDelegate2 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, FirmwareUpdateAnalyticsSerializerFactory.INSTANCE);
}
