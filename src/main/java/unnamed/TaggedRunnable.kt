/*
 * Runs one deferred action picked by tag, casting delegate and arg1 to whatever types that branch
 * needs, so a mismatched pair fails with ClassCastException only when run() executes, not when the
 * runnable is built. Tags 26 and 27 work as a pair: 26 resolves and caches the relay's listener
 * set, then posts a new TaggedRunnable tagged 27 to the relay's executor, which notifies those
 * listeners inside an optional trace section. Any tag value without its own branch falls through
 * to the QueuedItem handler, so an unexpected tag fails on that cast rather than being ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.graphics.drawable.Drawable
import android.location.Location
import android.media.MediaFormat
import android.os.Trace
import android.util.AtomicFile
import android.util.Log

import androidx.camera.core.SessionConfig
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.Observable
import androidx.camera.video.internal.BufferProvider
import androidx.camera.video.internal.encoder.EncodedData
import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.camera.video.internal.encoder.OutputConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.strictmode.Violation

import com.facebook.react.bridge.Arguments
import com.facebook.react.jstasks.HeadlessJsTaskConfig
import com.facebook.react.jstasks.HeadlessJsTaskContext
import com.facebook.react.common.futures.SimpleSettableFuture
import com.squareup.cardreader.ReaderMessage
import com.squareup.util.Strings

import java.io.File
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.RejectedExecutionException

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher

import logcat.LogPriority
import logcat.LogcatLogger
import logcat.asLog
import logcat.logcat

/**
 * Runs one of several deferred actions; [tag] selects the action and
 * [delegate] and [arg1] are its two operands.
 */
class TaggedRunnable(@JvmField val delegate: Any?, @JvmField val arg1: Any?, @JvmField val tag: Byte) : Runnable {
    override fun run() {
        when (tag) {
            5.toByte() -> {
                // Unlike tag 7, where delegate is the observer itself, here the observer is the
                // key of a map entry and arg1 is the state handed to it.
                val entry = delegate as Map.Entry<*, *>
                val observer = arg1 as BufferProvider.State
                (entry.key as Observable.Observer<Any?>).onNewData(observer)
            }
            7.toByte() -> {
                (delegate as Observable.Observer<Any?>).onNewData(arg1 as BufferProvider.State)
            }
            10.toByte() -> {
                val encoderCallback = delegate as EncoderCallback
                val mediaFormat = arg1 as MediaFormat
                // OutputConfig is built as a lambda that returns the captured MediaFormat each
                // time it is asked.
                encoderCallback.onOutputConfigUpdate(OutputConfig { mediaFormat })
            }
            11.toByte() -> {
                val encoderCallback = delegate as EncoderCallback
                val encodedData = arg1 as EncodedData
                encoderCallback.onEncodedData(encodedData)
            }
            12.toByte() -> {
                val tag = delegate as String
                val violation = arg1 as Violation
                // The violation is logged under the fragment tag and then thrown, so this branch
                // never returns normally.
                Log.e(
                    "FragmentStrictMode",
                    "Policy violation with PENALTY_DEATH in $tag",
                    violation
                )
                throw violation
            }
            15.toByte() -> {
                val outerContinuation = delegate as CancellableContinuationImpl<Unit>
                val result = arg1 as CoroutineDispatcher
                // with() supplies the continuation as receiver for the
                // CoroutineDispatcher.resumeUndispatched extension, so it resumes with Unit on the
                // current thread rather than being dispatched again through result.
                with(outerContinuation) { result.resumeUndispatched(Unit) }
            }
            16.toByte() -> {
                val resultEmitter = delegate as ResultEmitter
                val readerOutput = arg1 as ReaderMessage.ReaderOutput
                resultEmitter.onSuccess(readerOutput)
            }
            17.toByte() -> {
                val releasable = delegate as Releasable
                val value = arg1 as Releasable?
                releasable.release()
                value?.release()
            }
            18.toByte() -> {
                (delegate as Function1<Drawable, Any?>).invoke(arg1 as Drawable)
            }
            19.toByte() -> {
                val keepJsAwakeTask = delegate as KeepJsAwakeTask
                val bridgeEventEmitter = arg1 as HeadlessJsTaskContext
                // The task runs under the key StripeKeepJsAwakeTask with an empty argument map;
                // the last two arguments are the timeout and whether it may run in the foreground.
                val event = HeadlessJsTaskConfig("StripeKeepJsAwakeTask", Arguments.createMap(), 0, true)
                // startTask takes the id and starts the task under one lock. taskId is set only
                // after the start.
                keepJsAwakeTask.taskId = bridgeEventEmitter.startTask(event)
            }
            20.toByte() -> {
                val repository = delegate as LatestLocationStore
                val location = arg1 as Location?
                val deviceWatchFeature =
                    repository.persistentFile

                // A null location is stored as PersistentFactory.nullValueBytes instead of JSON,
                // and the cached value then becomes null as well.
                val serializableFeature = location?.let {
                    repository.jsonAdapter.toJson(StoredLocation(
                        it.latitude,
                        it.longitude,
                        it.accuracy,
                        it.provider,
                        it.time
                    ))
                }

                try {
                    val atomicFile = AtomicFile(deviceWatchFeature.file as File)
                    val fileOutputStream = atomicFile.startWrite()
                    try {
                        fileOutputStream.write(
                            serializableFeature?.toByteArray(Strings.utf8)
                                ?: PersistentFactory.nullValueBytes
                        )
                        // Flushing and fd.sync() put the bytes on disk before finishWrite commits
                        // them, so a crash leaves either the old file or the complete new one.
                        fileOutputStream.flush()
                        fileOutputStream.fd.sync()
                        atomicFile.finishWrite(fileOutputStream)
                    } catch (e: IOException) {
                        // failWrite discards the partial write, so the previous contents stay in
                        // place before the error is rethrown.
                        atomicFile.failWrite(fileOutputStream)
                        throw e
                    }
                    // The cache is updated only after a successful commit, so it never holds a
                    // value that failed to reach the file.
                    deviceWatchFeature.cachedValue = serializableFeature
                } catch (e: IOException) {
                    // Any IOException, from opening the file or from writing it, is rethrown
                    // unchecked with the serialized value in the message.
                    throw IllegalStateException(
                        "Problem writing value to PersistentFile: " +
                            serializableFeature, e
                    )
                }
            }
            21.toByte() -> {
                val taggedHolder = delegate as TaggedHolder2?
                val sessionConfig = arg1 as SessionConfig
                val hashSet = HashSet<Any?>()
                taggedHolder?.let { hashSet.addAll(it.delegate as Set<*>) }
            }
            22.toByte() -> {
                val schedulerHelper = delegate as SchedulerHelper
                val resultCallback = arg1 as Observable.Observer<Any?>
                val observableLiveData = schedulerHelper.primary as ObservableLiveData
                // A null Result means the observable has no value yet; then the callback is simply
                // not called.
                val value = observableLiveData.value as LiveDataObservable.Result<*>?
                if (value != null) {
                    resultCallback.onNewData(value.value)
                }
            }
            23.toByte() -> {
                val schedulerHelper = delegate as SchedulerHelper
                val completer = arg1 as CallbackToFutureAdapter.Completer<Any?>
                val observableLiveData2 = schedulerHelper.primary as ObservableLiveData
                val value2 = observableLiveData2.value as LiveDataObservable.Result<*>?
                if (value2 == null) {
                    // Unlike tag 22, the missing-value case is reported, so the future always
                    // completes one way or the other.
                    completer.setException(IllegalStateException("Observable has not yet been initialized with a value."))
                } else {
                    completer.set(value2.value)
                }
            }
            24.toByte() -> {
                val entry = delegate as Map.Entry<*, *>
                val observableData = arg1 as LiveDataObservable.Result<*>
                val key = entry.key
                    as Observable.Observer<Any?>
                // The observer comes from the entry key, and it receives the unwrapped value of
                // the Result.
                key.onNewData(observableData.value)
            }
            25.toByte() -> {
                val cacheEntry = delegate as CacheEntry
                val str = arg1
                    as String
                val gpsDataFactory = cacheEntry.dataFactory as ActivityScopeHolder
                // The thread check sits outside the try, so a failure there propagates instead of
                // being logged.
                gpsDataFactory.assertThread()
                try {
                    if (CacheEntry.isValid(str)) {
                        // Split on commas, dropping trailing empty fields
                        val fields = Regex(",").split(str, 0)
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        // For example "$GPRMC,123519,A,," splits into five fields, and the
                        // trailing empties are dropped to leave three; only sentences whose first
                        // field is $GPRMC are handled, and all others are ignored.
                        if ("\$GPRMC" == fields[0]) {
                            cacheEntry.handleRmc(fields)
                        }
                    }
                } catch (e: Exception) {
                    val priority = LogPriority.VERBOSE
                    LogcatLogger.loggers
                    // Any parse failure, such as a field index out of range inside handleRmc, is
                    // logged at VERBOSE and swallowed.
                    logcat(priority) { e.asLog() }
                }
            }
            26.toByte() -> {
                val relay = delegate as LogRelay
                val cdpLogger = arg1 as CdpLogger

                // The listener set is fetched from the provider once and stored on the relay, so
                // later events reuse the same set object.
                val listenerCopy = relay.listeners ?: (relay.listenersProvider.get() as MutableSet<ChangeListener2>).apply {
                    relay.listeners = this
                }

                try {
                    // If the executor refuses the task, the event is dropped without notice.
                    relay.executor.execute(TaggedRunnable(cdpLogger, listenerCopy, 27))
                } catch (e: RejectedExecutionException) {
                }
            }
            27.toByte() -> {
                val relayEvent = delegate as CdpLogger
                val listeners = arg1
                    as Set<ChangeListener2>
                // isTracing is read once, so beginSection and endSection stay paired even if
                // tracing is switched on or off mid-run.
                val isTracing = Trace.isEnabled()
                if (isTracing) {
                    // Names look like "Relay CDP Screen" or "Relay ES2 <catalogName>". While
                    // tracing is on, an unmatched event or data type throws before any listener
                    // runs, and UnknownRelayEvent throws.
                    val name = when {
                        relayEvent is CdpLog -> when (
                            val screenData = relayEvent.log
                        ) {
                            is EmptyScreenData -> "CDP Screen"
                            is TrackEvent -> "CDP ${screenData.eventName}"
                            else -> {
                                throw NoWhenBranchMatchedException()
                            }
                        }
                        relayEvent is Es1Log -> with(relayEvent.log) {
                            "ES1 $es1EventName:$es1EventValue"
                        }
                        relayEvent is Es2Event -> with(relayEvent.event) {
                            "ES2 $catalog"
                        }
                        relayEvent is UnknownRelayEvent -> throw NullPointerException()
                        else -> {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                    // For example an Es1Log with name tap and value 1 gives the section "Relay ES1
                    // tap:1".
                    val className = "Relay $name"
                    Trace.beginSection(className)
                }
                try {
                    // If a listener throws, the remaining listeners are skipped, but the finally
                    // block still closes the trace section.
                    listeners.forEach { it.onChanged(relayEvent) }
                } finally {
                    if (isTracing) {
                        Trace.endSection()
                    }
                }
            }
            28.toByte() -> {
                val future = delegate as SimpleSettableFuture<Any?>
                val callable = arg1 as Callable<Any?>
                // React Native's callOnQueue body: the callable's result or its exception goes to
                // the future.
                try {
                    future.set(callable.call())
                } catch (e: Exception) {
                    // Only Exception subclasses reach the future; an Error thrown by the callable
                    // escapes run() instead.
                    future.setException(e)
                }
            }
            else -> {
                // Reached for every tag without its own branch.
                val queuedItem = delegate as QueuedItem
                val handler = arg1 as QueuedItemHandler
                handler.handle(queuedItem)
            }
        }
    }
}
