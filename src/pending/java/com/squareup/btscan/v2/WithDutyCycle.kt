package com.squareup.btscan.v2

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ScanCommand
import unnamed.ScanStop
import unnamed.ViewSink

// Runs the scanner in a duty cycle: scan windows alternate with idle windows.
private suspend fun FlowCollector<ScanCommand>.withDutyCycle(command: ScanCommand): Unit =
  when (command) {
    is ViewSink -> {
      // Scanning starts immediately; the idle delay only precedes later windows.
      emit(command)
      delay(cycleDuration)

      emit(ScanStop)

      // Repeats until the collector is cancelled.
      while (true) {
        // Each cycle: idleDuration off, then cycleDuration on, ending with ScanStop.
        delay(idleDuration)

        emit(command)

        delay(cycleDuration)

        emit(ScanStop)
      }
    }
    is ScanStop -> emit(command)
    else -> Unit
  }
