/*
 * Matches a device name against the name the plug worker waits for.
 */
package com.squareup.cardreaders

internal class WaitForPlugWorkerRunPredicate(private val worker: WaitForPlugWorker) {
  operator fun invoke(s: String) = s == worker.deviceName
}
