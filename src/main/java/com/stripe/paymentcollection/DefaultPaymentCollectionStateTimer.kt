/*
 * Keeps one pending per-state timeout. start asks the supplier for a duration for the given state
 * and data; when one is returned, it launches a coroutine in the injected scope that waits, logs,
 * then calls onTimeout. A later start or cancel call stops the earlier wait.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.log.PaymentCollectionLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DefaultPaymentCollectionStateTimer(
  private val coroutineScope: CoroutineScope,
  private val timeoutSupplier: PaymentCollectionTimeoutSupplier,
  private val logger: PaymentCollectionLogger
) : PaymentCollectionStateTimer {

  private var job: Job? = null

  override fun cancel() {
    job?.cancel()
    job = null
  }

  override fun start(state: PaymentCollectionState, data: PaymentCollectionData?, onTimeout: () -> Unit): Boolean {
    // Drops any earlier wait so only the newest state's timeout can fire.
    cancel()
    val duration = timeoutSupplier.get(state, data)
    // With a null duration no job is created and start returns false.
    if (duration != null) {
      job = coroutineScope.launch {
        delay(duration)
        // Re-checks cancellation before logging and invoking onTimeout.
        if (isActive) {
          logger.d("Payment collection timed-out after $duration")
          onTimeout.invoke()
        }
      }
      return true
    }
    return false
  }
}
