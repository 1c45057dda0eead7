package com.squareup.btscan.v2

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

// BleScanner's scan, cycle and idle durations (its static scanDuration, cycleDuration, idleDuration) in
// the form the Kotlin duty cycle reads: those fields hold them as raw Duration longs, which Kotlin sees
// as plain Longs (delay would take one as milliseconds) and can't turn back into a Duration.
internal val scanCommandDuration: Duration = 9.seconds
internal val cycleDuration: Duration = 5.minutes
internal val idleDuration: Duration = 5.seconds
