/*
 * Keeps the shared state for reporting Datadog upload errors: a report counter, a sequence number
 * starting at 1, a lock object and a flow that carries error events to collectors.
 */
package com.squareup.datadog.reporting

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.PluginStateFlow

internal class DatadogUploadErrorReporter(
  private val client: PluginStateFlow
) {
  @JvmField internal var reportCount: Int = 0
  @JvmField internal val errorEvents =
    MutableSharedFlow<DatadogNetworkErrorException>(
      replay = 0,
      extraBufferCapacity = 1,
      onBufferOverflow = BufferOverflow.DROP_LATEST
    )
  @JvmField internal var sequenceNumber: Int = 1
  @JvmField internal val lock = Any()

  /**
   * Reads the flow's value once, on first access; later changes to the flow are not seen here.
   */
  val shouldReportDatadogUploadErrors by lazy { client.shouldReportFlow.value }
}
