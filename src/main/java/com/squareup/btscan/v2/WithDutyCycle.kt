package com.squareup.btscan.v2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ScanTiming
import unnamed.LowPowerScanTiming
import unnamed.ViewSink

// Runs the scanner in a duty cycle: scan windows alternate with idle windows.
internal suspend fun FlowCollector<ScanTiming>.withDutyCycle(command: ScanTiming): Unit =
  when (command) {
    is ViewSink -> {
      // Scanning starts immediately; the idle delay only precedes later windows.
      emit(command)
      delay(cycleDuration)

      emit(LowPowerScanTiming)

      // Repeats until the collector is cancelled.
      while (true) {
        // Each cycle: idleDuration off, then cycleDuration on, ending with ScanStop.
        delay(idleDuration)

        emit(command)

        delay(cycleDuration)

        emit(LowPowerScanTiming)
      }
    }
    is LowPowerScanTiming -> emit(command)
    else -> Unit
  }
