/*
 * Adapts one untyped target object to several callback and helper roles. The target is chosen by a
 * constructor, and the kind byte records which constructor ran. Each method casts target to the
 * type its role needs: a CookieHandler for the OkHttp cookie-jar methods, a KronosClock for the
 * timestamp range, a React context for reader-disconnect events, a coroutine continuation for
 * Single results, and an ArrayList for set contributions. Calling a method whose cast does not
 * match the current target fails with a ClassCastException, so each instance serves only the role
 * its constructor set up.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import android.os.Build
import android.view.View
import androidx.camera.camera2.compat.quirk.DeviceQuirks
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.recyclerview.widget.RecyclerView
import com.facebook.common.internal.ImmutableMap
import com.facebook.common.references.CloseableReference
import com.facebook.imageformat.DefaultImageFormats
import com.facebook.imagepipeline.image.EncodedImage
import com.facebook.imagepipeline.producers.JobScheduler
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.lyft.kronos.KronosClock
import com.stripe.stripeterminal.external.callable.ReaderDisconnectListener
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripeterminalreactnative.ReactNativeConstants
import com.stripeterminalreactnative.mapFromReaderDisconnectReason
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import java.io.IOException
import java.lang.reflect.Method
import java.net.CookieHandler
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import kotlin.Result
import kotlin.collections.emptyList
import kotlin.collections.emptyMap
import kotlin.collections.mapOf
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuationImpl
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.internal.delimiterOffset
import okhttp3.internal.indexOfFirstNonAsciiWhitespace
import okhttp3.internal.indexOfLastNonAsciiWhitespace
import okhttp3.internal.platform.Platform
import okhttp3.internal.toCanonicalHost

/**
 * Besides being read in onSuccess, kind is only stored; the behaviour comes from whatever target
 * holds.
 */
class TaggedAdapter(
    @JvmField val kind: Byte,
    @JvmField var target: Any?,
) : CookieJar, TimestampRange,
    ReaderDisconnectListener, SingleObserver<Any?> {

    /**
     * Kind 3 backs saveFromResponse and loadForRequest, which hand cookies to and from this
     * handler.
     */
    constructor(messenger: CookieHandler) : this(kind = 3, target = messenger)
    /**
     * Kind 15 backs onDisconnect, which emits events through this context.
     */
    constructor(app: ReactApplicationContext) : this(kind = 15, target = app)
    /**
     * Byte 0x1b gets a fresh Task3. Any other value takes the ExtraCroppingQuirk entry from
     * DeviceQuirks.
     */
    constructor(quirk: Byte) : this(kind = quirk, target = null) {
        if (quirk == 0x1b.toByte()) {
            target = Task3()
        } else {
            val quirksManager = DeviceQuirks.all
            target = quirksManager.get(ExtraCroppingQuirk::class.java)
        }
    }
    constructor(kind: Byte, scrollbarState: Boolean) : this(kind = kind, target = null)
    /**
     * Kind 23 starts an empty list sized for capacity, used by the contribution methods.
     */
    constructor(capacity: Int) : this(kind = 23, target = ArrayList<Any>(capacity))
    constructor(view: View) : this(kind = 25, target = null) {
        // The compat controller picks the API 30 insets controller or the older input method path.
        this.target = SoftwareKeyboardControllerCompat(view)
    }

    /**
     * Every element is checked before any is added, so a null anywhere leaves the list unchanged.
     */
    fun addAllContributions(collection: Set<Any?>) {
        for (contribution in collection) {
            contribution ?: throw NullPointerException("Set contributions cannot be null")
        }
        (target as ArrayList<Any?>).addAll(collection)
    }

    /**
     * The clock's NTP-synced time; with no sync yet it falls back to now, so it matches the end time.
     */
    override fun getStartTime(): Long = (target as KronosClock).getCurrentTimeMs()

    /**
     * The end time is plain wall-clock time, with no NTP correction.
     */
    override fun getEndTime(): Long = System.currentTimeMillis()

    /**
     * The target must be a CancellableContinuationImpl; cancelling it invokes the handler built
     * from this disposable.
     */
    override fun onSubscribe(disposable: Disposable) {
        (target as CancellableContinuationImpl<Any?>).invokeOnCancellation(LambdaDispatcher3(24, disposable) as (Throwable?) -> Unit)
    }

    /**
     * Kind 1 only checks that t is a Void and leaves the continuation untouched; every other kind
     * resumes the continuation with t.
     */
    override fun onSuccess(t: Any) {
        when (kind.toInt()) {
            0x1 -> {
                t as Void?
            }
            else -> {
                (target as CancellableContinuationImpl<Any?>).resume(t)
            }
        }
    }

    /**
     * The awaiting coroutine resumes by throwing e.
     */
    override fun onError(e: Throwable) {
        val delegate = target as CancellableContinuationImpl<Any?>
        delegate.resumeWith(Result.failure(e))
    }

    override fun onDisconnect(reason: DisconnectReason) {
        // This runs the interface's default handling before the event is sent to JavaScript.
        super.onDisconnect(reason)
        val reactContext = (this.target as ReactApplicationContext)
        val event = ReactNativeConstants.DISCONNECT.listenerName
        // JavaScript receives the DISCONNECT listener name with a map holding a single "reason"
        // string.
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java).emit(
            event,
            WritableNativeMap().apply { putString("reason", mapFromReaderDisconnectReason(reason)) }
        )
    }

    /**
     * The error itself is ignored; the ImageProxy in target is closed so its buffer is released.
     */
    fun onRecordingError(e: Throwable) {
        val controller = this.target as androidx.camera.core.ImageProxy
        controller.close()
    }

    fun addContribution(callback: Any?) {
        callback ?: throw NullPointerException("Set contributions cannot be null")
        (target as ArrayList<Any?>).add(callback)
    }

    /**
     * Duplicates collapse only in the copy, not in the list: [a, a, b] gives the read-only set {a,
     * b}. A single element gives a singleton without building a HashSet.
     */
    fun getContributions(): Set<Any?> {
        val instance = (target as ArrayList<Any?>)
        return when {
            instance.isEmpty() -> Collections.emptySet()
            instance.size == 1 -> java.util.Collections.singleton(instance[0])
            else -> java.util.Collections.unmodifiableSet(HashSet(instance))
        }
    }

    fun removeChildAt(index: Int) {
        val recyclerView = (target as RecyclerView)
        val view = recyclerView.getChildAt(index)
        if (view != null) {
            val childViewHolder = recyclerView.getChildViewHolder(view)
            val adapter = recyclerView.adapter
            // The adapter hears of the detach while the child is still attached, before
            // removeViewAt runs.
            if (adapter != null && childViewHolder != null) {
                (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onViewDetachedFromWindow(childViewHolder)
            }
            view.clearAnimation()
        }

        // This removal runs even when getChildAt returned null for the index.
        recyclerView.removeViewAt(index)
    }

    fun removeCallback(listener: ListenerEntry) {
        // Retained entries are never removed here. Removal holds the observers list's monitor, so
        // it cannot interleave with other code that locks the same list.
        if (!listener.retained) {
            val model = target as ListenerRegistry
            synchronized(model.observers) { model.observers.remove(listener) }
        }
    }

    fun setException(exception: Exception) {
        val instance = target as Task3
        // Only the first completion succeeds. It sets the flag and the error, wakes threads
        // waiting on lock, and runs continuations while still holding the lock.
        synchronized(instance.lock) {
            if (!instance.completed) {
                instance.completed = true
                instance.error = exception
                (instance.lock as Object).notifyAll()
                instance.runContinuations()
                return
            }
        }
        // This is reached only when the task was already completed, because the success path
        // returns inside the lock.
        PreconditionHelpers.throwIllegalState("Cannot set the error on a completed task.")
    }

    override fun saveFromResponse(
        url: HttpUrl,
        cookies: List<Cookie>,
    ) {
        // Each cookie is serialized in the obsolete RFC 2965 form into one Set-Cookie list for the handler.
        val headers = mapOf("Set-Cookie" to cookies.map { it.toString(true) })
        try {
            val handler = target as CookieHandler
            handler.put(url.toUri(), headers)
        } catch (e: IOException) {
            val message = "Saving cookies failed for ${url.resolve("/...")!!}"
            Platform.get().log(message, Platform.WARN, e)
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val cookieHandler = target as CookieHandler
        lateinit var headers: Map<String, List<String>>
        try {
            headers = cookieHandler.get(url.toUri(), emptyMap<String, List<String>>())
        } catch (e: IOException) {
            val message = "Loading cookies failed for ${url.resolve("/...")!!}"
            Platform.get().log(message, Platform.WARN, e)
            // A handler failure yields no cookies instead of an exception.
            return emptyList()
        }

        // The list is created lazily, so when no Cookie or Cookie2 header is present the shared
        // emptyList is returned.
        var cookies: MutableList<Cookie>? = null
        for ((key, value) in headers) {
            if (!"Cookie".equals(key, ignoreCase = true) && !"Cookie2".equals(key, ignoreCase = true)) {
                continue
            }

            if (value.isEmpty()) {
                continue
            }

            for (header in value) {
                if (cookies == null) {
                    cookies = ArrayList()
                }
                parseCookies(url, header, cookies!!)
            }
        }

        return cookies?.let { Collections.unmodifiableList(it) } ?: emptyList()
    }

    /**
     * The header is split on ';' or ','. Each pair is trimmed, and names starting with '$' are
     * skipped. For a=1; $Path=/; b="x y" this yields a=1 and b=x y. A comma inside a value splits
     * it into separate pairs.
     */
    private fun parseCookies(
        url: HttpUrl,
        header: String,
        cookies: MutableList<Cookie>,
    ) {
        val headerLength = header.length
        var pos = 0

        while (pos < headerLength) {
            // When no delimiter remains, this returns headerLength, so the last pair runs to the
            // end.
            val pairEnd = header.delimiterOffset(";,", pos, headerLength)
            // With no '=', the result equals pairEnd: the whole pair becomes the name and the
            // value is "".
            val equalsSignIndex = header.delimiterOffset('=', pos, pairEnd)

            val updatedPos = pos
            val pairStart = header.indexOfFirstNonAsciiWhitespace(updatedPos, equalsSignIndex)
            val pairEndUnwrapped = header.indexOfLastNonAsciiWhitespace(pairStart, equalsSignIndex)
            val name = header.substring(pairStart, pairEndUnwrapped)

            if (name.startsWith("$")) {
                pos = pairEnd + 1
                continue
            }

            var value = if (equalsSignIndex < pairEnd) {
                val valueStart = header.indexOfFirstNonAsciiWhitespace(equalsSignIndex + 1, pairEnd)
                val valueEnd = header.indexOfLastNonAsciiWhitespace(valueStart, pairEnd)
                header.substring(valueStart, valueEnd)
            } else {
                ""
            }

            // Strip double quotes for quoted values.
            if (value.startsWith("\"") && value.endsWith("\"") && value.length >= 2) {
                value = value.substring(1, value.length - 1)
            }

            if (name.trim() != name) {
                Preconditions2.fail("name is not trimmed")
                return
            }

            // Kotlin trim also strips Unicode whitespace, which the ASCII scan left in place. A
            // value such as " x" becomes " x" with a leading space once its quotes are removed, so
            // the check fails. Parsing then stops, dropping the rest of the header.
            if (value.trim() != value) {
                Preconditions2.fail("value is not trimmed")
                return
            }

            // Every cookie takes the request's canonical host as its domain; the header carries no
            // domain of its own.
            val domain = url.host
            val domainUnwrapped = domain.toCanonicalHost() ?: run {
                Preconditions2.fail("unexpected domain: $domain")
                return
            }

            // Only name, value and domain are set, so the builder's defaults supply path, expiry
            // and flags.
            cookies += Cookie.Builder().name(name).value(value).domain(domainUnwrapped).build()

            // Skipping the delimiter moves parsing to the start of the next pair.
            pos = pairEnd + 1
        }
    }

    companion object {
        @JvmField
        var reflectedMethod: Method? = null
    }
}
