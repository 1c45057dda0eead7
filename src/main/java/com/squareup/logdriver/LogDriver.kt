package com.squareup.logdriver

import android.os.SystemClock
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.squareup.common.persistence.SqliteLogStore
import com.squareup.logdriver.scheduling.UploadWorker
import java.io.ByteArrayOutputStream
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import unnamed.EventBatcher
import unnamed.EventFormatter
import unnamed.EventStore
import unnamed.LogSerializationFailedEvent
import unnamed.LogSerializer
import unnamed.LogStateStore
import unnamed.LogStore
import unnamed.LogTooLargeEvent
import unnamed.LogEntry
import unnamed.LoggedEvent
import unnamed.ThrottleUpdate
import unnamed.ThrottledLogStateStore
import unnamed.UploadScheduledEvent
import unnamed.WorkManagerUploadScheduler

/**
 * Serializes logged events and queues them in [store]. Events that don't qualify for upload
 * on their own schedule a throttled upload through [stateStore].
 */
public abstract class LogDriver(
  id: ClientIdentifier,
  private val log: EventStore,
  private val tag: String,
  private val store: LogStore,
  private val stateStore: LogStateStore,
  private val sizeLimiter: EventBatcher,
  private val proxyCoroutineScope: EventFormatter,
  context: CoroutineContext,
  private val serializer: LogSerializer
) {
  /**
   * Every job launched by log runs in this scope: the given context plus a coroutine name built
   * from id's string form.
   */
  private val scope = CoroutineScope(context + CoroutineName("$id"))

  /**
   * The transport that turns each logged event into its message (the constructor's log). The ES1
   * driver's event state reads it, to set the common properties that transport stamps on events.
   */
  public val transport: EventStore get() = log

  /**
   * Asynchronously serializes the given event and queues it for storage. Events rejected by
   * [sizeLimiter] are discarded.
   *
   * @param log          the data to write
   */
  public fun log(log: Any) {
    // Runs before the size check, so events that sizeLimiter rejects are still recorded.
    proxyCoroutineScope.record(log)

    if (!sizeLimiter.accept(log)) {
      return
    }
    // Both times are taken on the calling thread, before launch. They reflect when log was called,
    // not when the coroutine runs.
    val logTimeMillis = System.currentTimeMillis()
    val logUptimeMillis = SystemClock.uptimeMillis()

    scope.launch {
      // Computed first. If describeEvent throws, the job ends and the event is never stored.
      val description = describeEvent(log)

      // qualifiesForUpload returns false by default, so every event takes this path. Events that
      // qualify skip scheduling but are still stored.
      if (!qualifiesForUpload(log)) {
        // stateStore must be a ThrottledLogStateStore. Otherwise the cast throws and this event is
        // never stored.
        val throttledStore = stateStore as ThrottledLogStateStore
        if (!throttledStore.schedulingDisabled.get()) {
          // Reads the current value of the setting as milliseconds; for example, 30000 gives a
          // 30-second delay.
          val delay = ((throttledStore.settings.uploadDelayMillis.value as StateFlow<*>).value as Number)
            .toInt()
            .toDuration(DurationUnit.MILLISECONDS)
          // elapsedRealtimeNanos keeps counting through deep sleep, unlike uptimeMillis.
          val now = SystemClock.elapsedRealtimeNanos().toDuration(DurationUnit.NANOSECONDS)
          // An upload is only scheduled when the throttle accepts the current time.
          val lastScheduled = throttledStore.lastScheduled.updateAndGet(ThrottleUpdate(now, delay))
          if (lastScheduled == now) {
            val scheduler = throttledStore.uploadScheduler as WorkManagerUploadScheduler
            scheduler.eventSink.log(
              UploadScheduledEvent(delay.inWholeMilliseconds, "eventAdded: $description")
            )
            val workManager = WorkManager.getInstance(scheduler.context)
            val policy = ExistingWorkPolicy.KEEP
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            // Linear backoff of two minutes, inside the allowed backoff range.
            // setInitialDelay throws IllegalArgumentException when the current time plus the
            // initial delay would overflow a Long.
            val request = OneTimeWorkRequest.Builder(UploadWorker::class.java)
              .setConstraints(constraints)
              .setBackoffCriteria(BackoffPolicy.LINEAR, 2L, TimeUnit.MINUTES)
              .setInitialDelay(delay.toJavaDuration())
              .build()
            // With KEEP and the fixed name "LOG_PROXY-Upload", an upload that is already pending
            // is left as is and this request is dropped.
            workManager.enqueueUniqueWork("LOG_PROXY-Upload", policy, request)
          }
        }
      }

      val logStore = store as SqliteLogStore
      val eventSink = logStore.eventSink
      val storeConfig = logStore.storeConfig
      // Any Throwable from toMessage or serialize is reported, and the event is dropped.
      val serialized = try {
        val message = this@LogDriver.log.toMessage(log, logTimeMillis, logUptimeMillis)
        val stream = ByteArrayOutputStream()
        serializer.serialize(message, stream)
        stream.toByteArray()
      } catch (e: Throwable) {
        eventSink.log(LogSerializationFailedEvent(e))
        null
      }
      val bytes = when {
        serialized == null -> null
        // Strictly greater: a payload of exactly retentionLimit bytes is kept.
        serialized.size > storeConfig.retentionLimit -> {
          eventSink.log(LogTooLargeEvent(tag, description, serialized.size, storeConfig.retentionLimit))
          null
        }
        else -> serialized
      }
      if (bytes != null) {
        val buffer = logStore.buffer
        buffer.size.increment()
        buffer.items.offerLast(LogEntry(tag, bytes))
        logStore.flushAndTrim()
      }
    }
  }

  /**
   * Descriptive string describing event for logging.
   */
  public open fun describeEvent(event: Any): String {
    // Events that are not a LoggedEvent throw ClassCastException here, which drops them.
    val loggedEvent = event as LoggedEvent
    return "${loggedEvent.es1EventName} ${loggedEvent.es1EventValue}"
  }

  /**
   * Guard which will be invoked for every [log]. When it returns false, an upload is
   * scheduled through [stateStore].
   */
  protected open fun qualifiesForUpload(event: Any): Boolean {
    return false
  }

  /**
   * The app's build channel, which the log driver builders pass to their transport (the unified
   * eventing one maps it to its proto's build type). Written from its callers.
   */
  public enum class BuildType { DEVELOPMENT, BETA, RELEASE }
}
