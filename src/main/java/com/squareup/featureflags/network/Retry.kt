package com.squareup.featureflags.network

/**
 * Thrown by the refresh flow in [schedulePeriodicFlagLoad] when a flag load fails, so that
 * `retryWhen` schedules another attempt.
 */
internal data object Retry : Exception()
