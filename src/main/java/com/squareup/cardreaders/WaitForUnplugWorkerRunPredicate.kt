/*
 * Matches a device name against the name the unplug worker watches.
 */
package com.squareup.cardreaders

internal class WaitForUnplugWorkerRunPredicate(private val worker: UsbWaitForUnplugWorker) {
  operator fun invoke(s: String) = s == worker.deviceName
}
