package com.squareup.sdk.mobilepayments.payment.engine

import unnamed.ResultSink
import unnamed.awaitCompletion

/**
 * Suspends until the sink reports completion, then returns with no result.
 */
class ApprovedResultWorker(private val sink: ResultSink) : suspend () -> Unit {
  override suspend fun invoke(): Unit = sink.awaitCompletion()
}
