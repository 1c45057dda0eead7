/*
 * Returns the current ZoneId, read from the time zone provider cast to LazyTimeZone.
 */
package com.squareup.time

import org.threeten.bp.ZoneId
import unnamed.LazyTimeZone

internal class RealCurrentTimeClock(private val realCurrentTime: RealCurrentTime) : () -> ZoneId {
  override fun invoke(): ZoneId {
    return (realCurrentTime.timeZone.provider as LazyTimeZone).zoneId.value as ZoneId
  }
}
