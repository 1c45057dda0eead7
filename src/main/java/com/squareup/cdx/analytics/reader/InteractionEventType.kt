package com.squareup.cdx.analytics.reader

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Whether a reader payment event went into the reader or came out of it, as
 * ReaderPaymentEventAnalytics carries it. Written from its callers (the reader activity loggers)
 * and its serializer's names in the tree; the loggers' event names carry its serial name.
 */
@Serializable
enum class InteractionEventType(val analyticsName: String) {
  @SerialName("Input")
  INPUT("Input"),

  @SerialName("Output")
  OUTPUT("Output"),
}
