/*
 * Watches the scanner's results for this reader. Each discovery is narrowed by scanByAddress to
 * devices matching the reader's address, only RetryPolicy values pass on, and the flow stops after
 * the first one. Collection runs on the scanner's coroutine context, and the value goes to a
 * MultiStateCollector bound to scope, this connector and the address.
 */
package com.squareup.cardreaders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest
import unnamed.CollectorDispatchFlow
import unnamed.DiscoveredDevices
import unnamed.MultiStateCollector
import unnamed.RetryPolicy
import unnamed.TransformingFlow

internal suspend inline fun BleConnector.renderSideChannel(
  scope: CoroutineScope
) {
  val address = reader.address
  val scanner = reconnectPolicy
  val scanResults = scanner.scanner.scanner.resultsFlow(true)
  // flatMapConcat's map step (kotlinx map; TransformingFlow 5 below flattens): each discovery's
  // devices whose address holds the reader's.
  val matches = TransformingFlow(0, TransformingFlow(1, CollectorDispatchFlow(scanResults, 3))).map {
      scanByAddress(it as DiscoveredDevices, address)
  }
  // take(1) cancels the upstream after one RetryPolicy, so at most one value reaches the
  // collector.
  val firstMatch = TransformingFlow(2, TransformingFlow(5, matches)).transformLatest<Any?, RetryPolicy>(
      { if (it is RetryPolicy) emit(it) }
  ).take(1)
  firstMatch.flowOn(scanner.coroutineContext)
      .collect(MultiStateCollector(scope, this, address, 1))
}
