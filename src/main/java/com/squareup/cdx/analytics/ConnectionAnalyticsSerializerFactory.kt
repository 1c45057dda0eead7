/*
 * Supplies, through invoke, a sealed-class serializer for ConnectionAnalytics that writes each
 * value with the serializer of its concrete subclass and reads it back by matching that subclass's
 * serial name. Ten subclasses are registered here, and a new serializer is built on every call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.squareup.cdx.analytics

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer over every ConnectionAnalytics subclass.
private object ConnectionAnalyticsSerializerFactory : () -> KSerializer<ConnectionAnalytics> {
  /**
   * Both arrays are paired by position, so a new subclass must go at the same index in each; the
   * library rejects arrays of different lengths and subclasses sharing a serial name.
   */
  override fun invoke(): KSerializer<ConnectionAnalytics> =
    SealedClassSerializer("com.squareup.cdx.analytics.ConnectionAnalytics", ConnectionAnalytics::class,
      arrayOf(BondAnalytics::class, ConnectionStrengthAnalytics::class, DevicedDetectedAnalytics::class,
        ScanAnalytics::class, ScanFailedAnalytics::class, ScanFailedEs2Analytics::class, ScanSuppressedAnalytics::class,
        UsbAnalytics::class, WirelessNetworkAnalytics::class, WirelessNetworkEs2Analytics::class),
      arrayOf(BondAnalytics.serializer(), ConnectionStrengthAnalytics.serializer(), DevicedDetectedAnalytics.serializer(), ScanAnalytics.serializer(), ScanFailedAnalytics.serializer(), ScanFailedEs2Analytics.serializer(), ScanSuppressedAnalytics.serializer(), UsbAnalytics.serializer(), WirelessNetworkAnalytics.serializer(), WirelessNetworkEs2Analytics.serializer()))
}
