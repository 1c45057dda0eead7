/*
 * Supplies, on each invoke, a newly built sealed-class serializer for FirmwareUpdateAnalytics with
 * six update subclasses, encoding each value with its subclass's serializer and decoding by
 * matching the serial name.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.squareup.cdx.analytics

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer over every FirmwareUpdateAnalytics subclass.
private object FirmwareUpdateAnalyticsSerializerFactory : () -> KSerializer<FirmwareUpdateAnalytics> {
  /**
   * The class list and serializer list must stay the same length and order; a subclass left out of
   * both fails at encode time rather than compile time.
   */
  override fun invoke(): KSerializer<FirmwareUpdateAnalytics> =
    SealedClassSerializer("com.squareup.cdx.analytics.FirmwareUpdateAnalytics", FirmwareUpdateAnalytics::class,
      arrayOf(UpdateCompleteAnalytics::class, UpdateFailedAnalytics::class, UpdatePromptDisplayEventAnalytics::class,
        UpdatePromptInteractionAnalytics::class, UpdateRetryingAnalytics::class, UpdateStartingAnalytics::class),
      arrayOf(UpdateCompleteAnalytics.serializer(), UpdateFailedAnalytics.serializer(), UpdatePromptDisplayEventAnalytics.serializer(), UpdatePromptInteractionAnalytics.serializer(), UpdateRetryingAnalytics.serializer(), UpdateStartingAnalytics.serializer()))
}
