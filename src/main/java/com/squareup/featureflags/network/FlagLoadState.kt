package com.squareup.featureflags.network

import org.threeten.bp.LocalDateTime

/**
 * Where the load of one target's flags stands, as schedulePeriodicFlagLoad records it in the
 * scheduler's latestFlags; [flags] is when its flags were last loaded. Written from its caller.
 */
sealed class FlagLoadState {
  abstract fun flags(): LocalDateTime?
}

/** No longer requested: only its last load time is kept. */
data class LoadedFlagState(val flags: LocalDateTime?) : FlagLoadState() {
  override fun flags() = flags
}

/** Loaded at [flags]; the next load is due at [nextRetryTime]. */
data class LoadingFlagState(val flags: LocalDateTime, val nextRetryTime: LocalDateTime) : FlagLoadState() {
  override fun flags() = flags
}

/** Failed loads being retried since [startedAt]; the next attempt is due at [nextRetryTime]. */
data class RetryingFlagState(
  val flags: LocalDateTime?,
  val startedAt: LocalDateTime,
  val nextRetryTime: LocalDateTime,
  val retryNumerator: Long,
  val retryDenominator: Long,
) : FlagLoadState() {
  override fun flags() = flags
}
