/*
 * Builds the sealed-class serializer for EmoneyAnalytics, pairing each of its six Tmn subclasses
 * with its generated serializer by array position.
 */
@file:OptIn(InternalSerializationApi::class)

package com.squareup.cdx.analytics.reader

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/** 
 * @see EmoneyAnalytics
 */
internal object EmoneyAnalyticsSerializerProvider : () -> KSerializer<EmoneyAnalytics> {
  override fun invoke(): KSerializer<EmoneyAnalytics> {
    // The serial name is nested under CardreaderAnalytics, and these same six classes are also
    // registered in CardreaderAnalyticsSerializerProvider, so a Tmn value can be encoded through
    // either base type.
    return SealedClassSerializer<EmoneyAnalytics>(
        serialName = "com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics",
        baseClass = EmoneyAnalytics::class,
        subclasses = arrayOf(
            TmnAnalytics::class,
            TmnAudioMessageAnalytics::class,
            TmnCommunicationAnalytics::class,
            TmnMiryoAnalytics::class,
            TmnProxyMessageAnalytics::class,
            TmnToTmnAnalytics::class
        ),
        subclassSerializers = arrayOf(
            TmnAnalytics.serializer(),
            TmnAudioMessageAnalytics.serializer(),
            TmnCommunicationAnalytics.serializer(),
            TmnMiryoAnalytics.serializer(),
            TmnProxyMessageAnalytics.serializer(),
            TmnToTmnAnalytics.serializer()
        )
    )
  }
}
