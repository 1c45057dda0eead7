/*
 * Adapts an RxJava Single into a suspending worker that finishes once the Single emits.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import io.reactivex.Single
import kotlinx.coroutines.rx2.await

class ApprovedResultWorker(private val sink: Single<*>) : suspend () -> Unit {
  override suspend fun invoke() {
    sink.await()
  }
}
