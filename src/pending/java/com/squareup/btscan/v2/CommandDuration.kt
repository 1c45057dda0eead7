package com.squareup.btscan.v2

import kotlin.time.Duration
import unnamed.ScanCommand
import unnamed.ScanIdle

private object CommandDuration : (ScanCommand) -> Duration {
  override fun invoke(command: ScanCommand): Duration = when (command) {
    // Idle commands take no time; every other command uses scanCommandDuration.
    ScanIdle -> Duration.ZERO
    else -> scanCommandDuration
  }
}
