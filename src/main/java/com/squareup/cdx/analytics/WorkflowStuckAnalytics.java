/*
 * Holds a companion for the workflow-stuck analytics type and a serializer built lazily by
 * WorkflowStuckAnalyticsSerializerFactory. PUBLICATION mode may run the factory on several threads
 * at once, but every caller then sees the first published value.
 */
package com.squareup.cdx.analytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;


import org.jetbrains.annotations.NotNull;

import unnamed.AnalyticsSerializerHolder2;

public abstract class WorkflowStuckAnalytics {
    @NotNull
    public static final AnalyticsSerializerHolder2 Companion = new AnalyticsSerializerHolder2();
    public static final Lazy serializerDelegate2 = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, WorkflowStuckAnalyticsSerializerFactory.INSTANCE);
}
