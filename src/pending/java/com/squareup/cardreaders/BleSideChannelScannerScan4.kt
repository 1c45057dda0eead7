package com.squareup.cardreaders

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ScanDelay
import unnamed.ScanResult

// Re-emits each scan result after a fixed delay.
private suspend fun FlowCollector<ScanResult>.emit(scanResult: ScanResult) {
  // Every result waits ScanDelay first, so n results take at least n delays.
  delay(ScanDelay)
  emit(scanResult)
}
