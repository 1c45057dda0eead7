package com.squareup.cardreaders

import logcat.LogPriority
import logcat.logcat

/**
 * Logs that a USB reader was found (the USB connector's `log-usb-cardreader-discovered` side effect, run
 * each time it starts opening the device). Written from its caller.
 */
internal fun StateLogger.onUsbCardreaderDiscovered(identifier: UsbCardreaderIdentifier) {
  logcat(LogPriority.INFO) { "$workflowName: USB cardreader discovered: ${identifier.displayName}" }
}
