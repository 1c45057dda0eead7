/*
 * Builds the enum serializer for InteractionEventType through an internal kotlinx.serialization
 * helper, which the file-level Suppress makes callable from outside the library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.squareup.cdx.analytics.reader

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

/** 
 * @see CardreaderAnalytics.ReaderPaymentEventAnalytics.InteractionEventType
 */
internal object ReaderPaymentEventAnalyticsInteractionEventTypeSerializer : () -> KSerializer<InteractionEventType> {
  override fun invoke(): KSerializer<InteractionEventType> {
    // values() lists constants in declaration order, and names and entryAnnotations are matched to
    // them by index, so the first constant is written as "Input" and the second as "Output"; a new
    // constant needs an entry in both arrays.
    return createAnnotatedEnumSerializer(
        serialName = "com.squareup.cdx.analytics.reader.CardreaderAnalytics.ReaderPaymentEventAnalytics.InteractionEventType",
        values = InteractionEventType.values(),
        names = arrayOf(
            "Input",
            "Output"
        ),
        entryAnnotations = arrayOf(null,
            null),
        classAnnotations = null
    )
  }
}
