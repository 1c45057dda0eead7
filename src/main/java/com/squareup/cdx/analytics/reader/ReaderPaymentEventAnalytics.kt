/*
 * Serializable record of one payment event: its interaction type, its name, optional string data
 * and an optional caller name.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Serializable
public data class ReaderPaymentEventAnalytics(
    val interactionEventType: InteractionEventType,
    val eventName: String,
    val eventData: Map<String, String>?,
    val callerName: String?,
) : CardreaderAnalytics()
