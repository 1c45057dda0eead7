/*
 * Serializable record naming one reader message, with its connection type, integer reader id and
 * optional string-keyed data.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Serializable
public data class ReaderMessageAnalytics(
    val connectionType: String,
    val readerId: Int,
    val messageName: String,
    val messageData: Map<String, String>?,
) : CardreaderAnalytics()
