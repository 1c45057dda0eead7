/*
 * Each time it is invoked, logs a USB reader-discovered event carrying "USB" and the identifier's
 * id. The incoming value is ignored, and every other analytics field is left empty.
 */
package com.squareup.cardreaders

import com.squareup.cdx.analytics.events.PeripheralEventValue
import com.squareup.cdx.analytics.reader.UsbCardreaderConnectionAnalytics
import unnamed.createReaderEvent
import unnamed.logReaderEvent

internal class RenderAnalyticsEffect(
    private val outer: UsbConnector,
    private val identifier: UsbCardreaderIdentifier
) {
  suspend fun invokeSuspend(value: Any?) {
    outer.analytics.logger.logReaderEvent(createReaderEvent(PeripheralEventValue.USB_CONNECTION_READER_DISCOVERED.value, UsbCardreaderConnectionAnalytics("", "", "", "USB", identifier.id, "")))
  }
}
