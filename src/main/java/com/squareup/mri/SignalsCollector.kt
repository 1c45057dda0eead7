/*
 * Builds one Signals report when the master MRI flag is on, running each handler whose own flag is
 * on, one after another, into a shared builder. Each handler gets a time limit. A timeout or
 * failure in one handler is reported on a span and logged, and collection continues with the next
 * handler. Cancellation of the caller still propagates.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.squareup.mri

import com.squareup.protos.cash.security.mri.api.v1.Signals
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withTimeout
import unnamed.SignalsBuilder as DiagnosticReport
import unnamed.FeatureFlag4
import unnamed.MRIActionEvent
import unnamed.Clock2 as MRIClock
import unnamed.MRISignalsFlag
import unnamed.MetronLogger
import unnamed.NamedHandler
import com.datadog.android.trace.api.span.NoOpDatadogSpan as RootTraceSpan
import com.datadog.android.trace.api.span.DatadogSpan as TraceSpan
import unnamed.reportError

class SignalsCollector(
  private val featureFlags: MRIClock,
  private val metronLogger: MetronLogger,
  private val context: CoroutineContext,
  private val flagsByHandler: Map<NamedHandler, @JvmSuppressWildcards FeatureFlag4>,
) {
  private val timeout: Duration = DEFAULT_TIMEOUT

  suspend fun collectSignals(): Signals {
    val mriEnabled = featureFlags.flowFor(MRISignalsFlag).value as Boolean
    // With the master flag off, an empty Signals is returned and no handler runs.
    if (!mriEnabled) return Signals()

    val builder = DiagnosticReport()
    val span: TraceSpan = RootTraceSpan()
    try {
      // Handlers run sequentially in map iteration order, so the worst-case total time is the
      // timeout times the number of enabled handlers, for example 3 seconds for 3 handlers.
      for ((signal, flag) in flagsByHandler) {
        val enabled = featureFlags.flowFor(flag).value as Boolean
        if (enabled) fetchWithTimeout(signal, builder)
      }
      return builder.build()
    } finally {
      span.finish()
    }
  }

  private suspend fun fetchWithTimeout(signal: NamedHandler, builder: DiagnosticReport) {
    val handlerName = signal.name()
    val span: TraceSpan = RootTraceSpan()
    try {
      // runInterruptible runs the blocking handle call on the injected context and interrupts its
      // thread when withTimeout cancels it.
      withTimeout(timeout) { runInterruptible(context) { signal.handle(builder) } }
    } catch (e: TimeoutCancellationException) {
      reportError(span, "Timed out collecting MRI signal $handlerName${e.message?.let { ": $it" } ?: ""}", TimeoutCancellationException::class.java.name)
      metronLogger.log(MRIActionEvent(handlerName, e))
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      reportError(span, "Failed collecting MRI signal $handlerName${e.message?.let { ": $it" } ?: ""}", e::class.java.name)
      metronLogger.log(MRIActionEvent(handlerName, e))
    } finally {
      span.finish()
    }
  }

  private companion object {
    /**
     * Each enabled handler is limited to one second.
     */
    val DEFAULT_TIMEOUT = 1.toDuration(DurationUnit.SECONDS)
  }
}
