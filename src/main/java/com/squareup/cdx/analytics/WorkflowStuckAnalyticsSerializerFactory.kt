/*
 * Supplies, per invoke, a new sealed-class serializer for WorkflowStuckAnalytics with
 * StuckWorkflowAnalytics as its only registered subclass, so encoding any other subclass fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.squareup.cdx.analytics

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

private object WorkflowStuckAnalyticsSerializerFactory : () -> KSerializer<WorkflowStuckAnalytics> {
  override fun invoke(): KSerializer<WorkflowStuckAnalytics> =
    SealedClassSerializer("com.squareup.cdx.analytics.WorkflowStuckAnalytics", WorkflowStuckAnalytics::class,
      arrayOf(StuckWorkflowAnalytics::class), arrayOf(StuckWorkflowAnalytics.serializer()))
}
