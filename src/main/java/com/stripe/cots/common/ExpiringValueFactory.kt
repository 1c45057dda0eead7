/*
 * Builds ExpiringValue instances that all share the injected app-scoped coroutine scope and clock;
 * the two-argument overload creates one and then applies expiresIn to it.
 */
package com.stripe.cots.common

import com.stripe.jvmcore.dagger.AppScope
import com.stripe.time.Clock

import javax.inject.Inject

import kotlin.time.Duration

import kotlinx.coroutines.CoroutineScope

internal class ExpiringValueFactory @Inject constructor(
  @AppScope private val appScope: CoroutineScope,
  private val clock: Clock
) {
  fun <T> create(
    value: T,
  ): ExpiringValue<T> = ExpiringValue(value = value, coroutineScope = appScope, clock = clock)

  fun <T> create(
    value: T,
    expiresIn: Duration
  ): ExpiringValue<T> = create(value).expiresIn(expiresIn)
}
