/*
 * Serializable CardreaderAnalytics event holding only a reader ID and its error string.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

@Serializable
data class ReaderErrorEventRawDataV2(
  val cardReaderId: String,
  val crsReaderError: String
) : CardreaderAnalytics()
