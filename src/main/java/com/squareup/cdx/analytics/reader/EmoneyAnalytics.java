/*
 * Abstract CardreaderAnalytics subtype that adds its own companion and a serializer lazily built
 * by EmoneyAnalyticsSerializerProvider. These static fields hide the same-named ones of
 * CardreaderAnalytics rather than replacing them.
 */
package com.squareup.cdx.analytics.reader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import org.jetbrains.annotations.NotNull;

import unnamed.ReaderAnalyticsSerializerHolder;

public abstract class EmoneyAnalytics extends CardreaderAnalytics {
    @NotNull
    public static final ReaderAnalyticsSerializerHolder Companion = new ReaderAnalyticsSerializerHolder();
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, EmoneyAnalyticsSerializerProvider.INSTANCE);
}
