package com.squareup.cardreaders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import unnamed.MappedFlow
import unnamed.MultiStateCollector
import unnamed.ScanFlowStep
import unnamed.ScanResultFlow

internal suspend inline fun BleConnector.renderSideChannel(
  scope: CoroutineScope
) {
  val address = reader.address
  val scanner = sideChannelScanner
  val scanResults = scanner.bleScanner.events.share(true)
  val matches = MappedFlow(
      ScanFlowStep(0, ScanFlowStep(1, ScanResultFlow(scanResults, 3))),
      `BleSideChannelScanner$scan$2`(address, null),
      1
  )
  val firstMatch = kotlinx.coroutines.flow.a0.b(
      ScanFlowStep(2, ScanFlowStep(5, matches)),
      `BleSideChannelScanner$scan$4`(null)
  ).take(1)
  // take(1) ends collection after the first scan result that passes the filters, so the collector
  // sees at most one match.
  firstMatch.flowOn(scanner.context)
      .collect(MultiStateCollector(scope, this, address, 1))
}
