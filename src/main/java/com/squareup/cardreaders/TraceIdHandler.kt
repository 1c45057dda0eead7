/*
 * Merges a trace id change into the trace ids held by ReaderState, whose cast fails on any other
 * state. Each concrete trace id type overwrites only its own field through copy. None and Unknown
 * keep the stored ids unchanged.
 */
package com.squareup.cardreaders

import com.squareup.cardreader.CardReaderFeatureOutput.OnTraceIdChanged
import com.squareup.cardreader.CardReaderFeatureOutput.TraceIdType
import logcat.LogPriority
import logcat.LogcatLogger
import unnamed.ReaderState
import unnamed.RenderBuilder
import unnamed.Unreachable

internal class TraceIdHandler(
  private val traceId: OnTraceIdChanged
) : (RenderBuilder) -> Unit {

  override fun invoke(builder: RenderBuilder) {
    if (traceId.traceId == TraceIdType.Unknown) {
      // unknown trace id: looks up the logger at verbose priority, logs nothing
      val priority = LogPriority.VERBOSE
      // Only touches the logger; nothing is logged.
      LogcatLogger.isInstalled
    }
    val state = builder.state as ReaderState
    builder.state = state.copy(
        traceId = when (traceId.traceId) {
          // Unknown still reaches this point after the check above, and it writes back an
          // unchanged copy of the state.
          TraceIdType.None,
          TraceIdType.Unknown ->
            state.traceId

          // Only the field named by the type changes; for example, a Checkout event leaves the
          // connection counter and session ids as they were.
          TraceIdType.ConnectionCounter ->
            state.traceId.copy(connectionCounter = traceId.id)

          TraceIdType.ConnectionSession ->
            state.traceId.copy(connectionSession = traceId.id)

          TraceIdType.Checkout ->
            state.traceId.copy(checkout = traceId.id)

          else -> {
            // Other types go to Unreachable and return before state is assigned, leaving it
            // untouched.
            Unreachable.noWhenBranchMatched()
            return
          }
        }
    )
  }
}
