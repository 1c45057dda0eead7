/*
 * Serializable CardreaderAnalytics event describing a reader error together with the reader's
 * type, connection type, firmware version and serial number.
 */
package com.squareup.cdx.analytics.reader

import kotlinx.serialization.Serializable

/**
 * connectionSessionTraceId is the only nullable field here.
 */
@Serializable
data class ReaderErrorEventAnalyticsV2(
  val crsReaderError: String,
  val readerType: String,
  val connectionType: String,
  val firmwareVersion: String,
  val serialNumber: String,
  val cardReaderId: String,
  val connectionSessionTraceId: String?
) : CardreaderAnalytics()
