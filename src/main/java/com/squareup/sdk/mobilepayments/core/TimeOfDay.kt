package com.squareup.sdk.mobilepayments.core

/**
 * Time of day to represent time without a timezone.
 */
public data class TimeOfDay(
  /**
   * Hour of day represented in the range of `[0,23]`.
   */
  public val hour: Int,
  /**
   * Minute of hour represented in the range of `[0,59]`.
   */
  public val minute: Int
) {
  /**
   * This runs for the constructor and copy(), so no instance holds an out-of-range hour or minute.
   * A violation throws IllegalArgumentException.
   */
  init {
    require(hour >= 0 && hour < 24) { "hour must be in 0..23, was $hour" }
    require(minute >= 0 && minute < 60) { "minute must be in 0..59, was $minute" }
  }
}
