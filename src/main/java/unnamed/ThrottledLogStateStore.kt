package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlinx.coroutines.flow.StateFlow

/**
 * Schedules at most one upload per upload delay: [lastScheduled] holds the elapsed-realtime
 * moment of the last scheduling, which [ThrottleUpdate] moves on. Written from LogDriver.
 */
class ThrottledLogStateStore(
  val settings: UploadDelaySettings,
  val uploadScheduler: WorkManagerUploadScheduler
) : LogStateStore {
  /** Set to stop LogDriver from scheduling uploads. */
  val schedulingDisabled = AtomicBoolean(false)

  val lastScheduled = AtomicReference<Duration?>(null)
}

/** The delay, in milliseconds, between a logged event and the upload it schedules. */
class UploadDelaySettings(val uploadDelayMillis: Lazy<StateFlow<Number>>)
