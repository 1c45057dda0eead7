package com.squareup.sdk.mobilepayments.authorization

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow

import unnamed.RetryPolicy2
import unnamed.SessionExpiredEvent

class MobilePaymentsSdkSessionExpiredHandler @Inject constructor(
  private val authHolder: MobilePaymentsSdkAuthenticationHolder,
) : RetryPolicy2 {

  /** A flow that emits every time the session expires. */
  val sessionExpired: MutableSharedFlow<SessionExpiredEvent> = MutableSharedFlow(extraBufferCapacity = 1)

  /** Call this when a request fails and the session as expired. */
  override fun postSessionExpired() {
    // Clears the holder before emitting, so subscribers reacting to the event already see it
    // cleared.
    authHolder.clear()
    // With no subscribers, tryEmit drops the event.
    sessionExpired.tryEmit(SessionExpiredEvent)
  }
}
