/*
 * Bundles many unrelated roles in one class: the constructor chosen sets [kind] and decides what
 * [first] and [second] hold, and each method casts those two fields to the types it needs. Calling
 * a method on an instance built for a different role therefore fails with a ClassCastException.
 * The roles include a per-key backoff calculator, an error-report sender that trims oversized
 * payloads and POSTs them, a lock-file holder, a scope builder with a shared service map, a React
 * host lifecycle tracker, a touch forwarder, and an Rx single mapper. Most methods ignore [kind];
 * equals, hashCode and toString branch on it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.content.Context
import android.graphics.Rect
import android.media.AudioManager
import android.net.TrafficStats
import android.view.MotionEvent
import android.view.View
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.runtime.tooling.buildTrace
import androidx.core.view.GestureDetectorCompat
import androidx.work.impl.WorkDatabase_Impl
import com.facebook.react.bridge.ReactContext
import com.facebook.react.common.LifecycleState
import com.facebook.react.runtime.ReactHostStateTracker
import com.squareup.owners.Team
import com.squareup.receiving.retrofit.ResponseParseException
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.Function
import io.reactivex.internal.functions.ObjectHelper
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.lang.ref.SoftReference
import java.lang.reflect.Type
import java.net.HttpURLConnection
import java.net.URL
import java.nio.channels.FileChannel
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToLong
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty
import kotlinx.serialization.KSerializer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import retrofit2.Converter
import okio.ByteString
import okio.Options
import shadow.com.bugsnag.android.DeliveryStatus
import shadow.com.bugsnag.android.ErrorType
import shadow.com.bugsnag.android.DeliveryParams
import shadow.com.bugsnag.android.EventPayload
import shadow.com.bugsnag.android.JsonHelper
import shadow.com.bugsnag.android.MarshalledEventSource
import shadow.com.bugsnag.android.StringUtils
import shadow.com.bugsnag.android.TrimMetrics

// Shared implementation whose behaviour depends on [kind].
class VariantWrapper : ExecutorHandle, ValueResolver, OperationErrorContext, ReadOnlyProperty<Any?, Any?>, Converter<Any?, Any?>, Saver<Any?, Any>, SingleObserver<Any?> {

    /**
     * Role tag set by every constructor; equals and hashCode treat 20 as a pair of strings,
     * toString also formats 24 as a matrix, and the single-byte constructor gives 17 a map.
     */
    @JvmField
    val kind: Byte

    /**
     * First slot; its type depends on the constructor, for example a backoff config, a lock-file
     * path, a parent scope or a downstream observer.
     */
    @JvmField
    var first: Any? = null

    /**
     * Second slot; holds the role's mutable state or its second collaborator, such as a delay map,
     * file channel, logger, lifecycle state or mapper.
     */
    @JvmField
    var second: Any? = null

    /**
     * The flag is ignored and both slots stay null.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    constructor(first: Any?, second: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Takes its arguments in a different order from the three-argument constructor: [second] comes
     * first and [first] comes third.
     */
    constructor(second: Any?, flag: Boolean, first: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    constructor(first: com.datadog.android.core.internal.persistence.file.FileMover?, second: com.datadog.android.api.InternalLogger) {
        kind = 7
        this.first = first
        this.second = second
    }

    /**
     * Starts in BEFORE_CREATE, which is also the state that handleLifecycleChange leaves behind.
     */
    constructor(first: ReactHostStateTracker?) {
        kind = 25
        this.first = first
        second = LifecycleState.BEFORE_CREATE
    }

    /**
     * The adapter argument is discarded, so [second] stays null.
     */
    constructor(first: AudioManager?, adapter: UniversalAdapter?) {
        kind = 4
        this.first = first
    }

    /**
     * The concurrent map holds the last delay handed out for each key, so resolve can be called
     * from several threads.
     */
    constructor(first: BackoffConfig?) {
        kind = 10
        this.first = first
        second = ConcurrentHashMap<String, Long>()
    }

    /**
     * The detector wraps the same listener stored in [first], so handleTouchEvent can call onUp
     * directly when the detector leaves an ACTION_UP unhandled.
     */
    constructor(context: Context, listener: com.datadog.android.rum.internal.instrumentation.gestures.GesturesListener) {
        kind = 13
        val compat = GestureDetectorCompat(context, listener)
        first = listener
        second = compat
    }

    constructor(first: WorkDatabase_Impl) {
        kind = 0
        this.first = first
        second = DatabaseAdapter(first, 3.toByte())
    }

    /**
     * Builds the lock-file path from the given path, so "/tmp/db" becomes "/tmp/db.lck"; [second]
     * later holds the open channel.
     */
    constructor(path: String) {
        kind = 12
        first = path + ".lck"
    }

    /**
     * Only [second] is set; toString for kind 24 reads [first], so it prints just "[ ] null" until
     * [first] is assigned.
     */
    constructor(second: MatrixSource?) {
        kind = 24
        this.second = second
    }

    constructor(first: ByteArray, second: ByteArray) {
        kind = 3
        this.first = first
        this.second = second
    }

    /**
     * The services map keeps insertion order and is passed to every scope this builder creates.
     */
    constructor(first: ScopeContext?) {
        kind = 19
        this.first = first
        second = LinkedHashMap<String, Any?>()
    }

    constructor(kind: Byte, first: Any?) {
        this.kind = kind
        this.first = first
    }

    /**
     * Kind 17 gets an empty HashMap in [second]; every other kind gets two empty Rects.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind) {
            17.toByte() -> second = HashMap<Any?, Any?>()
            else -> {
                first = Rect()
                second = Rect()
            }
        }
    }

    /**
     * Delegates to the two-argument function in [first], passing the SaverScope receiver as its
     * first argument.
     */
    override fun SaverScope.save(value: Any?): Any? =
        (first as Function2<Any?, Any?, Any?>).invoke(this, value)

    /**
     * Takes the frames from the wrapped context in [first], which is always asked with a null
     * index. If the slot writer has a current group, the frames for that group and its parent come
     * first. A negative group means the writer has no position to add.
     */
    override fun buildStackTrace(index: Int?): List<ComposeStackTraceFrame> {
        val items = (first as OperationErrorContext).buildStackTrace(null)
        val reader = second as SlotWriter
        val group = reader.currentGroup
        if (group < 0) {
            return items
        }
        return reader.buildTrace(index, group, reader.parent(group)).plus(items)
    }

    /**
     * Each key's next delay grows from the one stored last. Example: with initialDelay 1000, the
     * first call yields min(maxDelay, 1100) and the next yields 1210. A retry that has no error
     * and returns 202 uses acceptedDelay instead.
     */
    override fun resolve(key: String, attempt: Int, statusCode: Int?, error: Throwable?): Long {
        val config = first as BackoffConfig
        val delays = second as ConcurrentHashMap<String, Long>
        var current = delays[key]
        if (current == null) {
            current = config.initialDelay
            // putIfAbsent makes concurrent first calls for one key start from the same stored
            // value.
            val previous = delays.putIfAbsent(key, current)
            if (previous != null) {
                current = previous
            }
        }
        val last = current as Long
        val delay: Long
        if (attempt > 0 && error == null && statusCode != null && statusCode == 202) {
            delay = config.acceptedDelay
        } else {
            // Growth is 10% per call, rounded to the nearest millisecond; 1000 * 1.1 gives 1100.
            val grown = (last * 1.1).roundToLong()
            delay = if (error is IOException) {
                // IO failures use a fixed 60000 ms, which is not capped by maxDelay.
                60000L
            } else {
                Math.min(config.maxDelay, grown)
            }
        }
        // The returned delay becomes the base for this key's next call, so a 202 reply resets
        // growth to start from acceptedDelay.
        delays[key] = delay
        return delay
    }

    /**
     * A null result from the delegate makes requireNonNull throw, so it is handled like any parse
     * failure. The failure is wrapped with the target type in the message, an ErrorReport is
     * built, and the wrapped exception is rethrown. The body is closed whether parsing succeeds or
     * fails.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        try {
            val result = (first as Converter<ResponseBody, Any?>).convert(body)
            Objects.requireNonNull(result)
            return result
        } catch (e: Exception) {
            val message = "Failure parsing response for " + (second as Type?)
            val failure = ResponseParseException(message, e)
            ErrorReport(message, failure, Team.FOUNDATION)
            throw failure
        } finally {
            body.close()
        }
    }

    /**
     * Delegates to the one-argument function held in [second].
     */
    override fun restore(value: Any) =
        (second as Function1<Any?, Any?>).invoke(value)

    /**
     * Creates a named scope under the optional parent held in [first], sharing this builder's
     * services map. Both rejections call Preconditions2.fail, and the null return is reached only
     * if that call returns normally.
     */
    fun createScope(name: String): ScopeContext? {
        val services = second as LinkedHashMap<String, Any?>
        val parent = first as ScopeContext?
        if (!name.contains(">>>")) {
            val scope = ScopeContext(name, parent, services)
            if (parent != null) {
                val children = parent.children
                if (children.containsKey(name)) {
                    Preconditions2.fail("Scope \"${parent.name}\" already has a child named \"$name\"")
                    return null
                }
                // The child is registered under its name before listeners are attached; a second
                // child with the same name is rejected above.
                children[name] = scope
            }
            // Every service that is a ScopeListener is added to the new scope as a listener.
            for (service in services.values) {
                if (service is ScopeListener) {
                    scope.addListener(service)
                }
            }
            return scope
        }
        Preconditions2.fail("Name \"$name\" must not contain '>>>'")
        return null
    }

    /**
     * Kind 20 compares both strings with null-safe equality; all other kinds fall back to
     * identity.
     */
    override fun equals(other: Any?): Boolean {
        when (kind) {
            20.toByte() ->
                return other is VariantWrapper && Objects.equals(other.first, first as String?) && Objects.equals(
                    other.second,
                    second as String?
                )
        }
        return super.equals(other)
    }

    /**
     * Payloads over 999700 serialized bytes are trimmed in two stages before sending. First,
     * metadata strings are shortened and the thread list is capped. If the payload is still too
     * large, the oldest breadcrumbs are dropped. Trim counts are recorded in the event's metrics.
     */
    fun deliverEvent(
        payload: EventPayload,
        request: DeliveryParams
    ): DeliveryStatus {
        val config = payload.config
        // trim the event when the serialized payload is too large
        if (payload.toByteArray().size > 999700) {
            var holder = payload.event
            // When no event is in memory it is loaded from eventFile, using the payload's API key
            // or else the config's key.
            if (holder == null) {
                val apiKey = payload.apiKey
                holder = MarshalledEventSource(
                    Objects.requireNonNull(payload.eventFile),
                    apiKey ?: config.apiKey,
                    config.logger
                ).invoke()
                payload.event = holder
            }
            val data = holder.data
            val logger = second as Logger3
            val metadata = data.metadata
            val threads = data.threads
            var itemsTrimmed = 0
            var dataTrimmed = 0
            for (entry in metadata.sections.entries) {
                // Each section's string values are cut to 10000 characters; count and size feed
                // the metadata-trim metric.
                val trim = StringUtils.trimStringValuesTo(10000, entry.value)
                itemsTrimmed += trim.count
                dataTrimmed += trim.size
            }
            for (crumb in data.breadcrumbs as List<BreadcrumbEntry>) {
                val crumbMetadata = crumb.breadcrumb.metadata as MutableMap<String, Any?>?
                val trim = if (crumbMetadata == null) {
                    TrimMetrics(0, 0)
                } else {
                    StringUtils.trimStringValuesTo(10000, crumbMetadata)
                }
                itemsTrimmed += trim.count
                dataTrimmed += trim.size
            }
            data.metrics.recordMetadataTrim(itemsTrimmed, dataTrimmed)
            val size = threads.size
            // Example: 250 threads keeps the first 200, drops 50, and appends one placeholder
            // reading "[50 threads omitted ...]", leaving 201 entries.
            if (size > 200) {
                threads.subList(200, size).clear()
                val omitted = ThreadReportWrapper(
                    "",
                    "[" + (size - 200) + " threads omitted as the maxReportedThreads limit (200) was exceeded]",
                    ErrorType.UNKNOWN,
                    false,
                    shadow.com.bugsnag.android.`Thread$State`.UNKNOWN,
                    StackTraceInfo(arrayOf(StackTraceElement("", "", "-", 0)), config.projectPackages, logger),
                    logger
                )
                threads.add(omitted)
            }
            // The cached bytes are cleared before the size is measured again, so the size reflects
            // the trimmed event.
            payload.cachedBytes = null
            val trimmedBytes = payload.toByteArray()
            if (trimmedBytes.size > 999700) {
                val excess = trimmedBytes.size - 999700
                var removedChars = 0
                var removedCount = 0
                // Drops the oldest breadcrumbs until their serialized size covers the excess.
                // Example: an excess of 3000 with 1200-byte crumbs removes three, since 3600 is at
                // least 3000. The loop also stops when the list is empty.
                while (removedChars < excess && !data.breadcrumbs.isEmpty()) {
                    removedChars += JsonHelper.serialize(data.breadcrumbs.removeAt(0)).size
                    removedCount++
                }
                val crumbs = data.breadcrumbs
                // One removal gets a short note; otherwise the note counts the other removed
                // crumbs, so four removed reads "along with 3 older breadcrumbs".
                if (removedCount == 1) {
                    crumbs.add(BreadcrumbEntry("Removed to reduce payload size"))
                } else {
                    crumbs.add(
                        BreadcrumbEntry(
                            "Removed, along with " + (removedCount - 1) + " older breadcrumbs, to reduce payload size"
                        )
                    )
                }
                data.metrics.recordBreadcrumbTrim(removedCount, removedChars)
                payload.cachedBytes = null
                // The result is discarded; this call only reserializes after the breadcrumb trim.
                payload.toByteArray()
            }
        }

        // Serialized after any trimming, so the bytes sent match the trimmed event.
        val jsonFile = payload.toByteArray()

        val status = sendPayload(
            request.endpoint as String,
            jsonFile,
            payload.integrityToken,
            request.headers as Map<String, String?>
        )
        (second as Logger3).info(
            "Error API request finished with status " + status
        )
        return status
    }

    /**
     * Only logs the error under the "Recorder" tag.
     */
    fun onFailure(error: Throwable) {
        androidx.camera.core.Logger.d("Recorder", "Error in ReadyToReleaseFuture: $error")
    }

    /**
     * Returns UNDELIVERED without opening a connection when [first] reports no network. Otherwise
     * the status comes from the HTTP response code. Out-of-memory and IO errors map to
     * UNDELIVERED, and any other exception maps to FAILURE. The connection is disconnected in
     * every case.
     */
    fun sendPayload(
        url: String,
        jsonFile: ByteArray,
        integrity: String?,
        requestHeaders: Map<String, String?>
    ): DeliveryStatus {
        val logger = second as Logger3
        // tag the socket traffic of this thread
        TrafficStats.setThreadStatsTag(1)
        if (!(first as shadow.com.bugsnag.android.Connectivity).hasNetworkConnection()) {
            return DeliveryStatus.UNDELIVERED
        }
        var conn: HttpURLConnection? = null
        return try {
            val endpoint = URL(url)
            conn = openPostConnection(endpoint, jsonFile, integrity, requestHeaders)
            val responseCode = conn.responseCode
            val status = DeliveryStatus.forHttpResponseCode(responseCode)
            logResponse(responseCode, conn, status)
            status
        } catch (oom: OutOfMemoryError) {
            logger.warning(
                "Encountered OOM delivering payload, falling back to persist on disk",
                oom
            )
            DeliveryStatus.UNDELIVERED
        } catch (exception: IOException) {
            logger.warning("IOException encountered in request", exception)
            DeliveryStatus.UNDELIVERED
        } catch (exception: Exception) {
            logger.warning("Unexpected error delivering payload", exception)
            DeliveryStatus.FAILURE
        } finally {
            if (conn != null) {
                conn.disconnect()
            }
        }
    }

    /**
     * Creates the value from the supplier in [first] on first access and caches it in [second].
     * Only that first creation posts a SwitchFunction0 with tag 16 to the front of the main-thread
     * queue.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? {
        val currentProp = second
        if (currentProp != null) {
            return currentProp
        }
        val createdProp = (first as LazyInstanceSupplier).invoke()
        second = createdProp
        MainThreadRunner.postToMainThreadFront(
            SwitchFunction0(16.toByte(), this)
        )
        return createdProp
    }

    /**
     * The map put has already replaced the old binding when the duplicate is detected; the error
     * message names the classes of both services.
     */
    fun putService(service: Any?, type: String) {
        val duplicate = (second as LinkedHashMap<String, Any?>).put(type, service)
        if (duplicate != null) {
            val duplicateName = duplicate.javaClass.name
            val serviceName = service!!.javaClass.name
            PreconditionHelpers.throwIllegalArgument(
                "Scope builder already bound \"$type\" to service " +
                        "\"$duplicateName\", cannot be rebound to " +
                        "\"$serviceName\""
            )
        }
    }

    /**
     * Kind 20 XORs the two string hashes, and a null string contributes 0; this matches equals,
     * which compares the same two strings.
     */
    override fun hashCode(): Int {
        return when (kind) {
            20.toByte() -> (first as String?).hashCode() xor (second as String?).hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * Does nothing if a channel is already held. Otherwise it creates missing parent directories,
     * opens the file for writing and takes an exclusive lock, blocking until it is granted. On any
     * failure the channel is closed, [second] is cleared so a later call can retry, and an
     * IllegalStateException carrying the path is thrown.
     */
    @Throws(IOException::class)
    fun lock() {
        val path = first as String?
        if (second as FileChannel? == null) {
            try {
                val lockFile = File(path)
                val parentFile = lockFile.parentFile
                if (parentFile != null) {
                    parentFile.mkdirs()
                }

                val channel = FileOutputStream(lockFile).channel
                second = channel
                channel?.lock()
            } catch (t: Throwable) {
                (second as FileChannel?)?.close()
                second = null
                throw IllegalStateException(
                    "Unable to lock file: '$path'.",
                    t
                )
            }
        }
    }

    /**
     * Uses three separate try blocks, so a failure reading headers, body or error stream does not
     * stop the others.
     */
    fun logResponse(
        responseCode: Int, conn: HttpURLConnection, status: DeliveryStatus
    ) {
        val logger = second as Logger3

        // log details of the response
        try {
            logger.info("Request completed with code $responseCode, " +
                    "message: ${conn.responseMessage}, headers: ${conn.headerFields}")
        } catch (ignored: Throwable) {
            // swallow exception thrown when failing to read response
        }

        // log the response body
        try {
            // HttpURLConnection throws from inputStream for error status codes; the catch below
            // absorbs that.
            val responseReader = InputStreamReader(conn.inputStream, Charsets.UTF_8)
            BufferedReader(responseReader, 8192).use { reader ->
                val res = reader.readText()
                logger.trace("Received request response: $res")
            }
        } catch (ignored: Throwable) {
            // swallow exception thrown when failing to read response
        }

        // log the error body
        try {
            // The error stream is read only when delivery did not succeed.
            if (status != DeliveryStatus.DELIVERED) {
                val errorReader = InputStreamReader(conn.errorStream, Charsets.UTF_8)
                BufferedReader(errorReader, 8192).use { reader ->
                    val error = reader.readText()
                    logger.verbose("Request error details: $error")
                }
            }
        } catch (ignored: Throwable) {
            // swallow exception thrown when failing to read response
        }
    }

    /**
     * Tears down the host according to the last recorded state: RESUMED is paused and then
     * destroyed, BEFORE_RESUME is only destroyed, and other states need no calls. Each step is
     * announced to the tracker before it runs.
     */
    fun handleLifecycleChange(reactContext: ReactContext?) {
        val tracer = first as ReactHostStateTracker?
        if (reactContext != null) {
            // RESUMED hosts are paused before being destroyed
            when (second as LifecycleState) {
                LifecycleState.RESUMED -> {
                    tracer!!.enterState("ReactContext.onHostPause()", null)
                    reactContext.onHostPause()
                    tracer.enterState("ReactContext.onHostDestroy()", null)
                    reactContext.onHostDestroy()
                }
                LifecycleState.BEFORE_RESUME -> {
                    tracer!!.enterState("ReactContext.onHostDestroy()", null)
                    reactContext.onHostDestroy()
                }
                else -> {
                }
            }
        }
        // Reset even when the context is null, so the next call starts from BEFORE_CREATE.
        second = LifecycleState.BEFORE_CREATE
    }

    /**
     * ACTION_UP is forwarded to onUp only when the gesture detector did not consume the event, so
     * an up event is not reported twice.
     */
    fun handleTouchEvent(event: MotionEvent) {
        if (!(second as GestureDetectorCompat).onTouchEvent(event) &&
            event.actionMasked == MotionEvent.ACTION_UP
        ) {
            (first as com.datadog.android.rum.internal.instrumentation.gestures.GesturesListener).onUp(event)
        }
    }

    override fun onError(e: Throwable) {
        (first as SingleObserver<Any?>).onError(e)
    }

    /**
     * Forwards the OkHttp failure to the Retrofit callback together with the stored Retrofit call
     * instead of the OkHttp one. Fatal throwables from the callback are rethrown; others are
     * printed and swallowed.
     */
    fun onFailure(call: Call, e: IOException) {
        try {
            (first as retrofit2.Callback<Any?>).onFailure(
                second as retrofit2.Call<Any?>,
                e
            )
        } catch (t: Throwable) {
            Exceptions.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    override fun onSubscribe(handle: Disposable) {
        (first as SingleObserver<Any?>).onSubscribe(handle)
    }

    /**
     * Maps the value with the function in [second] before passing it downstream. A mapper
     * exception or null result goes to onError instead, and downstream onSuccess is then not
     * called. Fatal errors are rethrown.
     */
    override fun onSuccess(value: Any) {
        when (kind) {
            else -> {
                val mapped: Any = try {
                    val result = (second as Function<Any?, Any?>).apply(value!!)
                    ObjectHelper.requireNonNull(
                        result,
                        "The mapper function returned a null value."
                    )
                    result!!
                } catch (t: Throwable) {
                    Exceptions.throwIfFatal(t)
                    onError(t)
                    return
                }

                (first as SingleObserver<Any?>).onSuccess(mapped)
            }
        }
    }

    /**
     * Listener services are rejected here, so only non-listener services reach the shared map.
     */
    fun registerService(service: Any, type: String) {
        if (service !is ScopeListener) {
            putService(service, type)
        } else {
            Preconditions2.fail(
                "For service $type, $service must not be an instance " +
                        "of ${ScopeListener::class.java.simpleName}, use \"withScopedService\" instead."
            )
        }
    }

    /**
     * Kind 20 prints "Pair{a b}"; kind 24 prints the matrix values in brackets, followed by the
     * matrix's own string.
     */
    override fun toString(): String {
        return when (kind) {
            20.toByte() -> ("Pair{" + (first as String?) + " " + (second as String?) + "}")
            24.toByte() -> {
                var ret = "[ "
                // 0..8 is inclusive, covering all nine entries of the 3x3 matrix.
                if (first != null) for (i in 0..8) ret += (first as Matrix3x3).values[i].toString() + " "
                "$ret] $first"
            }
            else -> super.toString()
        }

    }

    companion object {

        @JvmStatic
        fun openPostConnection(
            url: URL,
            jsonFile: ByteArray,
            integrity: String?,
            requestHeaders: Map<String, String?>
        ): HttpURLConnection {
            // Setting doOutput makes HttpURLConnection send a POST. Fixed-length streaming sends
            // the body unbuffered with its exact byte count. The integrity header and any
            // null-valued headers are left out. The body is written and the stream closed before
            // the connection is returned.
            val conn = url.openConnection() as HttpURLConnection
            conn.doOutput = true
            conn.setFixedLengthStreamingMode(jsonFile.size)
            integrity?.let { conn.addRequestProperty("Bugsnag-Integrity", it) }
            requestHeaders.forEach { it.value?.let { it1 -> conn.addRequestProperty(it.key, it1) } }
            conn.outputStream.use { outputStream ->
                outputStream.write(jsonFile)
            }
            return conn
        }
    }
}
