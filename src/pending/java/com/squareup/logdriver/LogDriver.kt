package com.squareup.logdriver

import android.os.SystemClock
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import com.squareup.common.persistence.SqliteLogStore
import com.squareup.logdriver.scheduling.UploadWorker
import java.io.ByteArrayOutputStream
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration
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
import unnamed.LoggedEvent
import unnamed.PendingLog
import unnamed.ThrottleUpdate
import unnamed.ThrottledLogStateStore
import unnamed.UploadScheduledEvent
import unnamed.WorkManagerUploadScheduler
import unnamed.bo3
import unnamed.dk2
import unnamed.gh9
import unnamed.lwd
import unnamed.pvd
import unnamed.td2
import unnamed.uo8
import unnamed.vo8
import unnamed.zvd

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
   * Every job launched by log runs in this scope: the given context plus a dk2 element built from
   * id's string form.
   */
  private val scope = CoroutineScope(context + dk2("$id"))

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
            scheduler.eventSink.emit(
              UploadScheduledEvent(delay.inWholeMilliseconds, "eventAdded: $description")
            )
            val workManager = zvd.b(scheduler.context)
            val policy = ExistingWorkPolicy.KEEP
            val builder: gh9 = uo8(UploadWorker::class.java)
            val constraints = td2(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, emptySet())
            (builder.c as lwd).j = constraints
            builder.a = true
            val workSpec = builder.c as lwd
            // Two minutes is 120000 ms, which is inside 10000..18000000, so the clamp leaves it
            // unchanged.
            workSpec.l = BackoffPolicy.LINEAR
            // Linear backoff of two minutes, clamped to the allowed backoff range.
            workSpec.m = TimeUnit.MINUTES.toMillis(2L).coerceIn(10000L, 18000000L)
            (builder.c as lwd).g = bo3.a(delay.toJavaDuration())
            // Throws IllegalArgumentException when the current time plus the initial delay would
            // overflow a Long.
            require(Long.MAX_VALUE - System.currentTimeMillis() > (builder.c as lwd).g) {
              "The given initial delay is too large and will cause an overflow!"
            }
            val requests = Collections.singletonList(builder.a() as vo8)
            // With KEEP and the fixed name "LOG_PROXY-Upload", an upload that is already pending
            // is left as is and this request is dropped.
            pvd(workManager, "LOG_PROXY-Upload", policy, requests).a()
          }
        }
      }

      val logStore = store as SqliteLogStore
      val eventSink = logStore.eventSink
      val logSizeLimiter = logStore.logSizeLimiter
      // Any Throwable from toMessage or serialize is reported, and the event is dropped.
      val serialized = try {
        val message = this@LogDriver.log.toMessage(log, logTimeMillis, logUptimeMillis)
        val stream = ByteArrayOutputStream()
        serializer.serialize(message, stream)
        stream.toByteArray()
      } catch (e: Throwable) {
        eventSink.emit(LogSerializationFailedEvent(e))
        null
      }
      val bytes = when {
        serialized == null -> null
        // Strictly greater: a payload of exactly maxSize bytes is kept.
        serialized.size > logSizeLimiter.maxSize() -> {
          eventSink.emit(LogTooLargeEvent(tag, description, serialized.size, logSizeLimiter.maxSize()))
          null
        }
        else -> serialized
      }
      if (bytes != null) {
        val pendingLogs = logStore.pendingLogs
        pendingLogs.count.increment()
        pendingLogs.entries.offerLast(PendingLog(tag, bytes))
        logStore.flushPending()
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
}
