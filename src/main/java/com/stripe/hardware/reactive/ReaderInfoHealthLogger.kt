/*
 * Defines a sink for reader-info health events; each request event turns a timed result into an
 * outcome and whole-millisecond duration.
 */
package com.stripe.hardware.reactive

import com.stripe.hardware.reactive.ReaderInfo
import com.stripe.loggingmodels.Outcome
import kotlin.time.TimedValue

public interface ReaderInfoHealthLogger {
    public sealed interface Event {
        data class RequestReaderInfo(
            private val timedValue: TimedValue<Result<ReaderInfo>>,
        ) : Event {
            /**
             * Any failed result maps to GenericError, whatever the exception.
             */
            public val outcome: Outcome = if (timedValue.value.isSuccess) Outcome.Ok else Outcome.GenericError
            public val durationMillis: Long = timedValue.duration.inWholeMilliseconds
        }
    }

    public fun onEvent(event: Event)
}
