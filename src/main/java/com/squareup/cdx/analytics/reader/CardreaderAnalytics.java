/*
 * Root of the card reader analytics events in this package, which extend it. It holds only a
 * companion and a serializer created on first use by CardreaderAnalyticsSerializerProvider, with
 * PUBLICATION laziness.
 */
package com.squareup.cdx.analytics.reader;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import org.jetbrains.annotations.NotNull;

import unnamed.CardreaderAnalyticsCompanion;

public abstract class CardreaderAnalytics {
    @NotNull
    public static final CardreaderAnalyticsCompanion Companion = new CardreaderAnalyticsCompanion();
    public static final Lazy serializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CardreaderAnalyticsSerializerProvider.INSTANCE);
}
