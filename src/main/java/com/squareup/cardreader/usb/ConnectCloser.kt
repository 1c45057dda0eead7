/*
 * Acts as the awaitClose callback for a connect producer, cancelling both report jobs and then
 * closing the USB connection.
 */
package com.squareup.cardreader.usb

import kotlinx.coroutines.Job
import logcat.LogPriority
import logcat.logcat

/**
 * Cancels the report jobs and closes the USB connection.
 */
internal class ConnectCloser(
    private val inputJob: Job,
    private val outputJob: Job,
    private val connector: UsbHidStateMachineConnector,
) : () -> Unit {
  override fun invoke() {
    logcat(LogPriority.VERBOSE) { "ConnectProducer awaitClose called" }
    inputJob.cancel()
    outputJob.cancel()
    // Runs after the cancels, so the collectors are stopped before the connection closes.
    connector.utils.close()
  }
}
