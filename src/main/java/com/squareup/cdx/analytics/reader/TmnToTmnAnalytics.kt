/*
 * Serializable record of whether a transaction succeeded, with an optional connection id.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * isSuccessful defaults to true but comes before connectionId, so a caller must either name
 * connectionId or also pass isSuccessful.
 */
@Serializable
public data class TmnToTmnAnalytics(
    val transactionId: String,
    val isSuccessful: Boolean = true,
    val connectionId: String?,
) : EmoneyAnalytics()
