/*
 * Serializable record of a transaction's proxy message, with its optional connection id and retry
 * count.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * Because retryCount defaults to 0, it may be left out both when constructing and when decoding.
 */
@Serializable
public data class TmnProxyMessageAnalytics(
    val transactionId: String,
    val connectionId: String?,
    val retryCount: Int = 0,
) : EmoneyAnalytics()
