/*
 * Serializable record that ties a transaction id to a miryo transaction id, with an optional
 * connection id.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Serializable
public data class TmnMiryoAnalytics(
    val transactionId: String,
    val connectionId: String?,
    val miryoTransactionId: String,
) : EmoneyAnalytics()
