/*
 * Bundles many callback, listener and strategy interfaces in one class whose overridden methods
 * cast the untyped delegate to the type each one needs and forward to it. Each constructor sets
 * kind and stores a matching delegate, such as a list, a Lifecycle, a spring spec or a key array,
 * so only the methods that fit that delegate can run without a cast failure. The protobuf helpers
 * write through a ByteArrayOutput held in delegate: a tagged int is a key varint followed by the
 * value, and buffers and byte arrays get a varint length prefix. The companion parser turns
 * path-data strings into PathNode lists and uses the passed instance's delegate as a growable
 * FloatArray for arguments. The library-load callbacks set AppLifecycleTracker.started first and
 * only then post a NativeLoadNotifier to the main thread.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MenuItem

import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.Toolbar
import androidx.collection.LongSparseArray
import androidx.collection.MutableLongList
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.compose.runtime.retain.ManagedRetainedValuesStore
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.nextFloat
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.camera.core.Logger
import androidx.camera.video.internal.audio.AudioSource
import androidx.lifecycle.Lifecycle

import com.facebook.common.logging.FLog
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import com.facebook.react.common.annotations.FrameworkAPI
import com.facebook.react.common.annotations.UnstableReactNativeAPI
import com.facebook.react.runtime.ReactInstance
import com.facebook.react.uimanager.ComponentNameResolver
import com.google.android.material.shape.AdjustedCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.common.util.concurrent.FutureCallback
import com.squareup.cdx.analytics.ScanStartFailure
import com.squareup.cdx.analytics.ScanStartFailureDetails
import com.squareup.cdx.analytics.events.ConnectionEventValue
import com.squareup.owners.Team
import com.squareup.qrpushpayments.PushPaymentTypePropertiesFactory
import com.stripe.android.ApiResultCallback
import com.stripe.android.core.model.StripeModel
import com.stripe.android.model.Token
import com.stripe.stripeterminal.external.callable.InternetReaderListener
import com.stripe.stripeterminal.external.callable.ReaderDisconnectListener
import com.stripe.stripeterminal.external.models.DisconnectReason

import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

import kotlinx.serialization.json.Json
import kotlinx.serialization.protobuf.ProtoIntegerType
import kotlinx.serialization.protobuf.internal.ByteArrayOutput
import kotlinx.serialization.protobuf.internal.ProtoWireType

import org.bouncycastle.pqc.crypto.xmss.XMSSUtil

/**
 * Which methods can be called depends on which constructor ran, because each method assumes one
 * delegate type.
 */
class TaggedDelegate :
    IndexLookup, InternetReaderListener, ReaderDisconnectListener,
    ViewCompositionStrategy, SynchronizationGuard.CriticalSection<Any?>, FutureCallback<Any?>, ApiResultCallback<StripeModel>,
    EventTransformer, Animations, LibraryLoadCallback {

    /**
     * Fixed per constructor. Only onFailure and onSuccess branch on it.
     */
    @JvmField
    val kind: Byte

    /**
     * The target that every forwarding method casts. It is public and mutable, and parsePathData
     * swaps in a larger FloatArray when its argument buffer fills.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Sets only kind and leaves delegate null, so a caller must assign delegate before any
     * forwarding method runs.
     */
    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Checks the keys against params before storing them. Null params or any null key throws
     * NullPointerException. A key count other than params.keyCount, or a key whose length differs
     * from params.keyLength, goes to Errors.fail.
     */
    constructor(params: PublicKeyParams?, publicKeys: Array<ByteArray?>) {
        kind = 28
        if (params == null) {
            throw NullPointerException("params == null")
        }
        // All null checks finish before any size check, so a null entry is reported even when the
        // count is also wrong.
        for (index in publicKeys.indices) {
            if (publicKeys[index] == null) {
                throw NullPointerException("publicKey byte array == null")
            }
        }
        if (publicKeys.size != params.keyCount) {
            Errors.fail("wrong publicKey size")
        }
        for (index in publicKeys.indices) {
            if (publicKeys[index]!!.size != params.keyLength) {
                Errors.fail("wrong publicKey format")
            }
        }
        // Stores a clone made by XMSSUtil.cloneArray rather than the caller's array itself.
        delegate = XMSSUtil.cloneArray(publicKeys)
    }

    /**
     * Pre-sizes the ArrayList that addItem and addSpread append to.
     */
    constructor(capacity: Int) {
        kind = 18
        delegate = ArrayList<Any?>(capacity)
    }

    constructor(owner: PushPaymentService, options: PushPaymentServiceRequestFactory, dependency: PushPaymentTypePropertiesFactory) {
        kind = 9
        delegate = owner
    }

    /**
     * Keeps the holder's Lifecycle rather than the holder itself, which is what installFor casts
     * delegate to.
     */
    constructor(holder: androidx.lifecycle.LifecycleOwner) {
        kind = 27
        val registry: Lifecycle = holder.lifecycle
        delegate = registry
    }

    /**
     * Keeps the inner lookup, to which lookupIndex forwards each entry's unwrapped key.
     */
    constructor(owner: LookupOwner, lookup: IndexLookup) {
        kind = 1
        delegate = lookup
    }

    /**
     * Kind 4 holds a LongSparseArray and 16 a StateHolder. Any other kind holds a ManagedRetainedValuesStore
     * that is entered immediately.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            4 -> delegate = LongSparseArray<Any?>()
            16 -> {
                val holder = StateHolder(null)
                delegate = holder
            }
            else -> {
                val store = ManagedRetainedValuesStore()
                delegate = store
                store.onContentEnteredComposition()
            }
        }
    }

    /**
     * General form in which the caller chooses both kind and delegate, so matching them to the
     * methods later called is up to the caller.
     */
    constructor(kind: Byte, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * The third argument is the visibility threshold of 0.01, and get hands out this one spec for
     * every index.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        kind = 26
        delegate = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
    }

    /**
     * With initial, the list is sized exactly to it, so an empty array gives capacity 0. Without
     * initial it starts with capacity 16.
     */
    constructor(initial: LongArray?) {
        kind = 17
        val values: MutableLongList
        if (initial != null) {
            values = MutableLongList(initial.size)
            values.addAll(initial)
        } else {
            values = MutableLongList(16)
        }
        delegate = values
    }

    override fun onDisconnect(reason: DisconnectReason) {
        (delegate as ReaderDisconnectListener).onDisconnect(reason)
    }

    /**
     * Resolves the promise with a map holding only tokenId. A model that isn't a Token fails the
     * cast before the promise is settled.
     */
    override fun onSuccess(model: StripeModel) {
        val token = model as Token
        val tokenId = token.id
        val map: WritableMap = Arguments.createMap().apply {
            putString("tokenId", tokenId)
        }
        (delegate as Promise).resolve(map)
    }

    /**
     * Errors also resolve the promise rather than reject it, so callers must read the map to tell
     * failure from success.
     */
    override fun onError(e: Exception) {
        (delegate as Promise).resolve(StringHashing.createErrorMap("Failed", e))
    }

    /**
     * Adds the ScreenInfo owner under "screen-owner" to the event's tags. An event without
     * attributes passes through untouched, and the same object is returned either way.
     */
    override fun transform(o1: Any?): Any? {
        val event = o1 as TrackedEvent
        val attributes = event.attributes
        if (attributes != null) {
            attributes.tags.put("screen-owner", (delegate as ScreenInfo).owner)
        }
        return event
    }

    /**
     * Writes one int in the encoding chosen by type: SIGNED as a zigzag varint, FIXED as four
     * bytes with reversed byte order, DEFAULT as a varint after widening to Long.
     */
    fun writeInt(qt: ByteArrayOutput, i: Int, type: ProtoIntegerType) {
        when (type) {
            ProtoIntegerType.SIGNED -> {
                // Zigzag keeps small negatives short. For example, -1 gives (-2) xor (-1) = 1, and
                // 1 gives 2 xor 0 = 2.
                val zigZag = (i shl 1) xor (i shr 31)
                qt.encodeVarint32(zigZag)
            }
            ProtoIntegerType.FIXED ->
                (delegate as ByteArrayOutput).writeInt(Integer.reverseBytes(i))
            ProtoIntegerType.DEFAULT -> {
                // Widening sign-extends, so a negative value such as -1 is written as a ten-byte
                // 64-bit varint.
                val wide = i.toLong()
                qt.encodeVarint64(wide)
            }
        }
    }

    /**
     * Writes the field key first: FIXED uses wire type i32 and every other type uses VARINT, and
     * wireIntWithTag combines the wire type with tag into the varint written here. The value
     * follows in the matching encoding.
     */
    fun writeTaggedInt(value: Int, tag: Int, type: ProtoIntegerType) {
        val qt = delegate as ByteArrayOutput
        val wire = when (type) {
            ProtoIntegerType.FIXED -> ProtoWireType.i32
            else -> ProtoWireType.VARINT
        }
        writeVarint32(this, qt, wire.wireIntWithTag(tag))
        writeInt(qt, value, type)
    }

    fun writeLong(qt: ByteArrayOutput, l: Long, type: ProtoIntegerType) {
        when (type) {
            ProtoIntegerType.SIGNED -> {
                // Zigzag for 64 bits. For example, -2 gives (-1) xor (-4) = 3, and 2 gives 0 xor 4
                // = 4.
                val zigZag = (l shr 63) xor (l shl 1)
                qt.encodeVarint64(zigZag)
            }
            ProtoIntegerType.FIXED ->
                (delegate as ByteArrayOutput).writeLong(java.lang.Long.reverseBytes(l))
            ProtoIntegerType.DEFAULT -> {
                qt.encodeVarint64(l)
            }
        }
    }

    /**
     * Length-delimited write: other's byte count as a varint, then other's bytes appended to
     * delegate.
     */
    fun writeBuffer(other: ByteArrayOutput) {
        val qt = delegate as ByteArrayOutput
        writeVarint32(this, qt, other.size())
        qt.write(other)
    }

    /**
     * Same layout as writeBuffer: the array's length as a varint, then its bytes.
     */
    fun writeBytes(src: ByteArray) {
        val qt = delegate as ByteArrayOutput
        writeVarint32(this, qt, src.size)
        qt.write(src)
    }

    /**
     * Deletes the events older than the store's configured age, in one transaction, and returns
     * how many rows went.
     */
    override fun execute(): Any? {
        return (delegate as com.google.android.datatransport.runtime.scheduling.persistence.EventStore).cleanUp()
    }

    override fun lookupIndex(o1: Any?): Int {
        val entry = o1 as KeyedEntry
        return (delegate as IndexLookup).lookupIndex(entry.key.unwrap())
    }

    /**
     * Only kind 10 reacts, logging the audio source's hash code in hex. Every other kind lets the
     * failure pass silently.
     */
    override fun onFailure(e1: Throwable) {
        when (kind.toInt()) {
            10 -> Logger.d(
                "Recorder",
                String.format(
                    "An error occurred while attempting to release audio source: 0x%x",
                    (delegate as AudioSource).hashCode(),
                ),
            )
        }
    }

    /**
     * Kind 10 logs the released audio source. Every other kind runs delegate as a Runnable and
     * ignores the result value.
     */
    override fun onSuccess(o1: Any?) {
        when (kind.toInt()) {
            10 -> Logger.d(
                "Recorder",
                String.format(
                    "Released audio source successfully: 0x%x",
                    (delegate as AudioSource).hashCode(),
                ),
            )
            else -> (delegate as Runnable).run()
        }
    }

    /**
     * Delegates to DisposeOnLifecycleDestroyed for the held Lifecycle and returns its uninstall
     * function.
     */
    override fun installFor(view: AbstractComposeView): () -> Unit {
        val lifecycle = delegate as Lifecycle
        return ViewCompositionStrategy.DisposeOnLifecycleDestroyed(lifecycle).installFor(view)
    }

    /**
     * Logs the load error with its stack trace, reports it under Team.CONNECTED_DEVICES, then
     * clears started and notifies on the main thread.
     */
    override fun failure(e: Throwable) {
        BaseViewModel.log("Error loading library: libregister.so\n" + Log.getStackTraceString(e))
        (delegate as AppLifecycleTracker).dispatcher.reportWithMessage(e, Team.CONNECTED_DEVICES, "Error loading library: libregister.so")
        val loader = delegate as AppLifecycleTracker
        // started is cleared before posting, so it is already false when the posted task runs on
        // the main thread.
        loader.started = false
        // The same task type is posted with 1 after a load error and with 0 from success.
        Handler(Looper.getMainLooper()).post(NativeLoadNotifier(loader, 1.toByte()))
    }

    /**
     * Mirrors failure: started is set to true before the notifier is posted with 0.
     */
    override fun success() {
        val loader = delegate as AppLifecycleTracker
        loader.started = true
        Handler(Looper.getMainLooper()).post(NativeLoadNotifier(loader, 0.toByte()))
    }

    @Suppress("UNCHECKED_CAST")
    fun addItem(value: Any?) {
        (delegate as ArrayList<Any?>).add(value)
    }

    /**
     * Appends every element of an array, collection, iterable or iterator. Null adds nothing, and
     * any other type throws UnsupportedOperationException.
     */
    @Suppress("UNCHECKED_CAST")
    fun addSpread(o1: Any?) {
        val dest = delegate as ArrayList<Any?>

        when (o1) {
            null -> return
            is Array<*> -> if (o1.isNotEmpty()) {
                // Grows the list once to the final size, so copying a large array doesn't
                // reallocate repeatedly.
                dest.ensureCapacity(dest.size + o1.size)
                Collections.addAll(dest, *o1)
            }
            is Collection<*> -> {
                // Collection is matched before Iterable, so collections take the bulk addAll path.
                dest.addAll(o1)
            }
            is Iterable<*> -> {
                val iterator: Iterator<*> = o1.iterator()
                while (iterator.hasNext()) {
                    val e = iterator.next()
                    dest.add(e)
                }
            }
            is Iterator<*> -> {
                // Drains the iterator, which leaves it exhausted for the caller.
                while (o1.hasNext()) {
                    val e = o1.next()
                    dest.add(e)
                }
            }
            else -> {
                throw UnsupportedOperationException("Don't know how to spread " + o1.javaClass)
            }
        }
    }

    override fun get(i: Int): FloatAnimationSpec = delegate as FloatSpringSpec

    /**
     * Logs a SCAN_START_FAILED connection event that carries the failure's source and its reason,
     * encoded as JSON through ScanStartFailureDetails.
     */
    fun logScanStartFailed(scanRequested: ScanStartFailure) {
        val logger = delegate as AnalyticsLogger
        val value = ConnectionEventValue.SCAN_START_FAILED.value

        val sourceVia = scanRequested.source
        val readerModelShort = ScanStartFailureDetails(scanRequested.reason)
        val details = Json.Default.encodeToString(
            ScanStartFailureDetails.serializer(),
            readerModelShort,
        )

        logger.logEvent(
            ConnectionEvent(value, sourceVia, details)
        )
    }

    private fun ignoreError(e: Throwable) {}

    companion object {
        /**
         * Plain varint through writeInt with DEFAULT, so negative values take the ten-byte form.
         */
        @JvmStatic
        fun writeVarint32(ut: TaggedDelegate, qt: ByteArrayOutput, value: Int) =
            ut.writeInt(qt, value, ProtoIntegerType.DEFAULT)

        /**
         * Parses path data into PathNode objects, or returns null after Errors.fail for an
         * unrecognized command letter. ut.delegate must already hold a FloatArray of at least one
         * slot, which collects the arguments. When that array is replaced by a larger one, ut
         * keeps the larger array afterwards.
         */
        @JvmStatic
        fun parsePathData(ut: TaggedDelegate, pathData: String): ArrayList<Any>? {
            val nodeList = ArrayList<Any>()
            var end = pathData.length
            var start = 0
            // Trimming treats every character at or below a space as blank, which includes control
            // characters.
            while (start < end && pathData[start] <= ' ') {
                start++
            }
            while (end > start && pathData[end - 1] <= ' ') {
                end--
            }
            // Count of arguments parsed for the current command. Only commands that take arguments
            // reset it.
            var count = 0
            while (start < end) {
                var next: Int
                var command: Char
                // Walks forward to the next command letter. If the string ends first, command
                // becomes NUL.
                do {
                    next = start + 1
                    command = pathData[start]
                    // Or-ing 0x20 maps uppercase letters onto lowercase, for example 'M' becomes
                    // 'm'. The product below is at most zero only when lower lies between 'a' and
                    // 'z'.
                    val lower = command.code or 0x20
                    // 'e' belongs to a number's exponent, not to a command.
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    start = next
                } while (true)
                // NUL means the rest of the string holds no command.
                if (command != '\u0000') {
                    val lower = command.code or 0x20
                    // Z and z take no arguments, so argument parsing is skipped for them.
                    if (lower != 'z'.code) {
                        while (next < end && pathData[next] <= ' ') {
                            next++
                        }
                        // Arc flags (arguments 3 and 4) are single characters and may be written without separators.
                        val isArc = lower == 'a'.code
                        count = 0
                        do {
                            // For example, "a5 5 0 11 10 10" reads the adjacent 1 and 1 as two
                            // flags and yields 5, 5, 0, 1, 1, 10, 10.
                            val packed = if (isArc && 3 <= count && count < 5) {
                                nextFloat(pathData, next, Math.min(next + 1, end))
                            } else {
                                nextFloat(pathData, next, end)
                            }
                            // High half: index after the number; low half: the float's bits.
                            next = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xffffffffL).toInt())
                            // A NaN result is treated as no number: it is not stored and it ends
                            // this command's argument loop.
                            if (!value.isNaN()) {
                                val buffer = ut.delegate as FloatArray
                                val nextCount = count + 1
                                buffer[count] = value
                                // The buffer grows as soon as its last slot fills, to twice the
                                // new count, so buffer[count] always has room on the next pass.
                                // For example, a 4-slot buffer becomes 8 slots after the fourth
                                // value.
                                if (nextCount >= buffer.size) {
                                    val grown = FloatArray(nextCount * 2)
                                    ut.delegate = grown
                                    System.arraycopy(buffer, 0, grown, 0, buffer.size)
                                }
                                count = nextCount
                            }
                            // Skips whitespace and commas between numbers.
                            while (next < end && (pathData[next] <= ' ' || pathData[next] == ',')) {
                                next++
                            }
                        } while (next < end && !value.isNaN())
                    }
                    // Read again here because parsing may have replaced the buffer with a grown
                    // copy.
                    val args = ut.delegate as FloatArray
                    // For M and m, the implicit line pairs start after the first pair, at argument
                    // 2.
                    var index = 2
                    when (command) {
                        'A' -> {
                            // Seven arguments per arc. With count 14 the loop runs for j = 0 and
                            // 7, and an incomplete trailing group is dropped. The flags are true
                            // when they compare unequal to 0.0, which includes -0.0.
                            val last = count - 7
                            for (j in 0..last step 7) {
                                nodeList.add(
                                    PathNode.ArcTo(
                                        args[j], args[j + 1], args[j + 2],
                                        java.lang.Float.compare(args[j + 3], 0.0f) != 0,
                                        java.lang.Float.compare(args[j + 4], 0.0f) != 0,
                                        args[j + 5], args[j + 6],
                                    ),
                                )
                            }
                        }
                        'C' -> {
                            // Six arguments per cubic curve, and leftover arguments are ignored.
                            val last = count - 6
                            for (j in 0..last step 6) {
                                nodeList.add(PathNode.CurveTo(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]))
                            }
                        }
                        'H' -> {
                            // One node per argument. A count of 0 gives the empty range 0..-1 and
                            // adds nothing.
                            val last = count - 1
                            for (j in 0..last) {
                                nodeList.add(PathNode.HorizontalTo(args[j]))
                            }
                        }
                        'L' -> {
                            val last = count - 2
                            for (j in 0..last step 2) {
                                nodeList.add(PathNode.LineTo(args[j], args[j + 1]))
                            }
                        }
                        'M' -> {
                            // The first pair becomes MoveTo and each further pair a LineTo, so "M1
                            // 2 3 4" gives MoveTo(1,2) then LineTo(3,4). Fewer than two arguments
                            // add nothing.
                            val last = count - 2
                            if (last >= 0) {
                                nodeList.add(PathNode.MoveTo(args[0], args[1]))
                                while (index <= last) {
                                    nodeList.add(PathNode.LineTo(args[index], args[index + 1]))
                                    index += 2
                                }
                            }
                        }
                        'Q' -> {
                            // Four arguments per quadratic curve.
                            val last = count - 4
                            for (j in 0..last step 4) {
                                nodeList.add(PathNode.QuadTo(args[j], args[j + 1], args[j + 2], args[j + 3]))
                            }
                        }
                        'S' -> {
                            // Four arguments per reflected curve, since the first control point
                            // comes from the previous segment.
                            val last = count - 4
                            for (j in 0..last step 4) {
                                nodeList.add(PathNode.ReflectiveCurveTo(args[j], args[j + 1], args[j + 2], args[j + 3]))
                            }
                        }
                        'T' -> {
                            // Two arguments per reflected quadratic.
                            val last = count - 2
                            for (j in 0..last step 2) {
                                nodeList.add(PathNode.ReflectiveQuadTo(args[j], args[j + 1]))
                            }
                        }
                        'V' -> {
                            val last = count - 1
                            for (j in 0..last) {
                                nodeList.add(PathNode.VerticalTo(args[j]))
                            }
                        }
                        'Z', 'z' -> {
                            // Close takes no arguments and does not read count.
                            nodeList.add(PathNode.Close)
                        }
                        'a' -> {
                            // The lowercase branches mirror the uppercase ones with the same
                            // argument counts, building the relative node types instead.
                            val last = count - 7
                            for (j in 0..last step 7) {
                                nodeList.add(
                                    PathNode.RelativeArcTo(
                                        args[j], args[j + 1], args[j + 2],
                                        java.lang.Float.compare(args[j + 3], 0.0f) != 0,
                                        java.lang.Float.compare(args[j + 4], 0.0f) != 0,
                                        args[j + 5], args[j + 6],
                                    ),
                                )
                            }
                        }
                        'c' -> {
                            val last = count - 6
                            for (j in 0..last step 6) {
                                nodeList.add(PathNode.RelativeCurveTo(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]))
                            }
                        }
                        'h' -> {
                            val last = count - 1
                            for (j in 0..last) {
                                nodeList.add(PathNode.RelativeHorizontalTo(args[j]))
                            }
                        }
                        'l' -> {
                            val last = count - 2
                            for (j in 0..last step 2) {
                                nodeList.add(PathNode.RelativeLineTo(args[j], args[j + 1]))
                            }
                        }
                        'm' -> {
                            // Relative move. The pairs that follow become relative lines, not
                            // further moves.
                            val last = count - 2
                            if (last >= 0) {
                                nodeList.add(PathNode.RelativeMoveTo(args[0], args[1]))
                                while (index <= last) {
                                    nodeList.add(PathNode.RelativeLineTo(args[index], args[index + 1]))
                                    index += 2
                                }
                            }
                        }
                        'q' -> {
                            val last = count - 4
                            for (j in 0..last step 4) {
                                nodeList.add(PathNode.RelativeQuadTo(args[j], args[j + 1], args[j + 2], args[j + 3]))
                            }
                        }
                        's' -> {
                            val last = count - 4
                            for (j in 0..last step 4) {
                                nodeList.add(PathNode.RelativeReflectiveCurveTo(args[j], args[j + 1], args[j + 2], args[j + 3]))
                            }
                        }
                        't' -> {
                            val last = count - 2
                            for (j in 0..last step 2) {
                                nodeList.add(PathNode.RelativeReflectiveQuadTo(args[j], args[j + 1]))
                            }
                        }
                        'v' -> {
                            val last = count - 1
                            for (j in 0..last) {
                                nodeList.add(PathNode.RelativeVerticalTo(args[j]))
                            }
                        }
                        else -> {
                            // A letter outside the command set, such as 'B', makes the whole parse
                            // return null and discards the nodes already built.
                            Errors.fail(StringConcat.concat("Unknown command for: ", command))
                            return null
                        }
                    }
                    // Resumes at the character after the arguments and their separators. For Z and
                    // z this is the character after the letter.
                    start = next
                } else {
                    // Here next is at or past end, so the outer loop stops.
                    start = next
                }
            }
            return nodeList
        }
    }
}
