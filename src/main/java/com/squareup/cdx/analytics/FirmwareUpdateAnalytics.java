package com.squareup.cdx.analytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

import unnamed.FirmwareUpdateAnalyticsCompanion;

@Serializable
public abstract class FirmwareUpdateAnalytics {
    @NotNull
    public static final FirmwareUpdateAnalyticsCompanion Companion = new FirmwareUpdateAnalyticsCompanion();
    /**
     * Built on first read; under PUBLICATION, racing threads may build it twice, yet every caller
     * gets the same stored serializer.
     */
    public static final Lazy serializerDelegate2 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, FirmwareUpdateAnalytics$Companion$1.INSTANCE);
}
