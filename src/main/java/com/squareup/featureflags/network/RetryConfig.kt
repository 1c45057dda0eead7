package com.squareup.featureflags.network

/**
 * How a failed flags load is retried: the first delay, doubled for [exponentialAttempts] attempts
 * and capped at [maxDelayMillis]. Written from its callers (the scheduler builds it from the
 * backoff flags, schedulePeriodicFlagLoad reads it).
 */
data class RetryConfig(
  val initialDelayMillis: Long,
  val exponentialAttempts: Int,
  val maxDelayMillis: Long,
)
