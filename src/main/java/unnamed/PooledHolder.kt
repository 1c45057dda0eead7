/*
 * Holds one `kind` byte, one untyped `payload` and one `count` integer, and reuses them in
 * different ways depending on how the holder was built. The shapes include a digest paired with an
 * output length for hashing, and a LongArray with its used size as a timestamp set. Others are a
 * CharArray with its length as a string buffer, a 1-based AsyncTimeout heap with its last index, a
 * ring of path strings with a running total, and a recovery-strategy array with the next index to
 * try. The last is a Bitmap reference with its frame number. Constructors decide which shape
 * payload takes, and each group of methods reads payload by casting it to its own type. The
 * Bitmap-reference and path-recording methods are synchronized on the instance.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.camera.camera2.pipe.CameraGraph.RepeatingRequestRequirementsBeforeCapture.CompletionBehavior
import androidx.tracing.Trace as TraceLog
import com.facebook.common.references.CloseableReference
import com.facebook.soloader.SoSource
import com.facebook.soloader.recovery.RecoveryStrategy
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.File
import java.util.Arrays
import kotlinx.serialization.json.internal.CharArrayPool
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.crypto.Digest
import org.bouncycastle.crypto.Xof
import org.bouncycastle.operator.bc.BcDefaultDigestProvider
import org.bouncycastle.pqc.crypto.xmss.XMSSUtil

class PooledHolder : LoadReporter, RecoveryStrategy, FrameCache, ViewCommand {
    /**
     * Shape tag set by the constructors; toString treats 7 as a character buffer, and the
     * single-argument constructor branches on it.
     */
    @JvmField
    var kind: Byte = 0

    /**
     * The object the current shape works on; its runtime type is fixed by whichever constructor
     * built the holder.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Meaning depends on the shape: output length, used size, last heap index, total paths
     * recorded, next recovery index or frame number; releaseAndReset sets it to -1.
     */
    @JvmField
    var count: Int = 0

    /**
     * Hashing shape: payload becomes the default digest for the given algorithm identifier, and
     * count is both the output length computeHash produces and the key length computeMac demands.
     */
    constructor(count: Int, digest: ASN1ObjectIdentifier?) {
        kind = 9
        if (digest == null) {
            Unreachable.throwNullPointer("digest == null")
            throw NullPointerException()
        }
        payload = BcDefaultDigestProvider.INSTANCE.get(AlgorithmIdentifier(digest))
        this.count = count
    }

    constructor(payload: Any?, count: Int, kind: Byte) {
        this.kind = kind
        this.payload = payload
        this.count = count
    }

    constructor(windowManager: WindowManager) {
        kind = 15
        val sdkInt = Build.VERSION.SDK_INT
        payload = windowManager
        count = sdkInt
    }

    /**
     * Recovery-chain shape: recover walks the strategies from index 0, using count as the next one
     * to try.
     */
    constructor(recoveries: Array<RecoveryStrategy>) {
        kind = 4
        payload = recoveries
        count = 0
    }

    /**
     * Sets only the tag; payload stays null, count stays 0 and marker is not read.
     */
    constructor(kind: Byte, marker: Boolean) {
        this.kind = kind
    }

    constructor(count: Int, behavior: CompletionBehavior) {
        kind = 3
        this.count = count
        payload = behavior
    }

    /**
     * Tag 10 gives count 255 with no payload. Tag 13 gives a 256-slot object array with count 0,
     * the shape addItem fills. Every other tag gives a five-slot string ring with count 0, the
     * shape recordBasePath uses.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            10 -> {
                count = 255
                payload = null
            }
            13 -> payload = arrayOfNulls<Any>(256)
            else -> {
                payload = arrayOfNulls<String>(5)
                count = 0
            }
        }
    }

    /**
     * Publishes count as a trace counter named by the payload string and returns early when
     * tracing is off, so a null name only throws NullPointerException once tracing is enabled.
     */
    override fun reportOnLoad() {
        val name = payload as String?
        val id = count
        if (!TraceLog.isEnabled()) {
            return
        }
        TraceLog.setCounter(name!!, id)
    }

    /**
     * True only when the frame equals the stored frame number and the held reference is still
     * valid.
     */
    @Synchronized
    override fun isMatching(frame: Int): Boolean {
        return frame == count && CloseableReference.isValid(payload as CloseableReference<Bitmap>?)
    }

    /**
     * Ignores releases; the held reference changes only through replaceIfChanged and the release
     * methods.
     */
    override fun onItemReleased(frame: Int, ref: CloseableReference<Bitmap>) {
    }

    @Synchronized
    override fun clear() {
        releaseAndReset()
    }

    /**
     * Requires a key of exactly count bytes and a 32-byte address, then hashes with type prefix 3;
     * a mismatch goes to Errors.illegalArgument and returns null. With count 32, a 32-byte key and
     * address give a 32-byte result.
     */
    fun computeMac(key: ByteArray, address: ByteArray): ByteArray? {
        if (key.size != count) {
            Errors.illegalArgument("wrong key length")
            return null
        }
        if (address.size == 32) {
            return computeHash(key, address, 3)
        }
        Errors.illegalArgument("wrong address length")
        return null
    }

    /**
     * Appends a value only if absent, keeping insertion order without duplicates. When full, the
     * array grows to the larger of size+1 and twice its length: a 4-slot array holding 4 values is
     * copied into 8 slots before index 4 is written, and an empty 0-slot array grows to 1.
     */
    fun addTimestamp(value: Long) {
        if (!containsTimestamp(value)) {
            val size = count
            var values = payload as LongArray
            if (size >= values.size) {
                values = Arrays.copyOf(values, Math.max(size + 1, values.size * 2))
                payload = values
            }
            values[size] = value
            if (size >= count) {
                count = size + 1
            }
        }
    }

    /**
     * Closes the held reference, then drops it and sets count to -1, so snapshotAt and isMatching
     * no longer match a frame.
     */
    @Synchronized
    fun releaseAndReset() {
        CloseableReference.closeSafely(payload as CloseableReference<Bitmap>?)
        payload = null
        count = -1
    }

    /**
     * Scans only the first count entries; slots past count may hold stale values and are ignored.
     */
    fun containsTimestamp(value: Long): Boolean {
        val size = count
        for (index in 0 until size) {
            if ((payload as LongArray)[index] == value) {
                return true
            }
        }
        return false
    }

    /**
     * Hands out a cloned reference, which the caller then owns and must close, while the holder
     * keeps its own.
     */
    @Synchronized
    override fun snapshot(): CloseableReference<Bitmap>? {
        return CloseableReference.cloneOrNull(payload as CloseableReference<Bitmap>?)
    }

    // Hashes the encoded type prefix, the key and the address into an output of `count` bytes.
    fun computeHash(key: ByteArray, address: ByteArray, type: Int): ByteArray {
        val size = count
        // The type is written big-endian across count bytes, so with count 32 and type 3 the
        // prefix is 31 zero bytes followed by 3.
        val prefix = XMSSUtil.toBytesBigEndian(type.toLong(), size)
        val digest = payload as Digest
        digest.update(prefix, 0, prefix.size)
        digest.update(key, 0, key.size)
        digest.update(address, 0, address.size)
        val output = ByteArray(size)
        // An extendable-output digest is finished at exactly count bytes; a fixed-size digest
        // writes its own length from offset 0, which must fit in count bytes.
        if (digest is Xof) {
            digest.doFinal(output, 0, size)
            return output
        }
        digest.doFinal(output, 0)
        return output
    }

    /**
     * The clone is taken before the finally block closes the holder's reference and sets count to
     * -1, so the bitmap stays reachable only through the returned clone.
     */
    @Synchronized
    override fun snapshotAndRelease(): CloseableReference<Bitmap>? {
        try {
            return CloseableReference.cloneOrNull(payload as CloseableReference<Bitmap>?)
        } finally {
            releaseAndReset()
        }
    }

    /**
     * Grows when offset+extra reaches the current size, to the larger of the required length and
     * twice the offset. Example: a 16-char buffer at offset 10 needing 6 more has required 16, so
     * it grows to max(16, 20) = 20.
     */
    fun ensureCapacity(offset: Int, extra: Int) {
        val required = extra + offset
        val chars = payload as CharArray
        if (chars.size <= required) {
            payload = Arrays.copyOf(chars, required.coerceAtLeast(offset * 2))
        }
    }

    /**
     * True when payload is non-null; a payload of another type fails the cast before the check.
     */
    fun hasBuffer(): Boolean {
        return (payload as BufferHandle?) != null
    }

    // Moves the node up the 1-based min-heap kept in `payload`, ordered by `timeoutAt`.
    fun siftUp(index: Int, node: okio.AsyncTimeout) {
        // The heap is 1-based with count as the last index, so halving reaches 0 only above the
        // root. Each node's index tracks its slot.
        var position = index
        while (true) {
            val parentIndex = position shr 1
            if (parentIndex == 0) {
                break
            }
            val parent = (payload as Array<okio.AsyncTimeout?>)[parentIndex]!!
            val parentValue = parent.timeoutAt
            // Stops once the node's deadline is not earlier than its parent's; comparing the
            // difference with zero keeps the order right across long wraparound.
            if (0L.compareTo(node.timeoutAt - parentValue) <= 0) {
                break
            }
            // The parent moves down into the hole, and its index is updated so removeFromHeap can
            // find it later.
            parent.index = position
            (payload as Array<okio.AsyncTimeout?>)[position] = parent
            position = parentIndex
        }
        (payload as Array<okio.AsyncTimeout?>)[position] = node
        node.index = position
    }

    /**
     * Keeps the current reference when it already wraps an equal bitmap, and then leaves the
     * stored frame unchanged. Otherwise it closes the old reference, stores a clone of ref and
     * records frame; the caller keeps ownership of ref itself.
     */
    @Synchronized
    override fun replaceIfChanged(frame: Int, ref: CloseableReference<Bitmap>) {
        if ((payload as CloseableReference<Bitmap>?) != null) {
            val value = ref.get()
            val current = payload as CloseableReference<Bitmap>?
            if (value == (current?.get() as Bitmap?)) {
                return
            }
        }
        CloseableReference.closeSafely(payload as CloseableReference<Bitmap>?)
        payload = ref.clone()
        count = frame
    }

    /**
     * Returns false for a path already in the ring. Otherwise it logs the path with earlier ones
     * and writes it to slot count mod size, so with five slots the sixth path overwrites slot 0;
     * count keeps the total ever recorded.
     */
    @Synchronized
    fun recordBasePath(path: String): Boolean {
        for (existing in payload as Array<String?>) {
            if (path == existing) {
                return false
            }
        }
        val sb = StringBuilder("Recording new base apk path: ")
        sb.append(path)
        sb.append("\n")
        // Runs before the new path is stored, so the log lists only earlier paths.
        describeRecordedPaths(sb)
        Log.w("SoLoader", sb.toString())
        val paths = payload as Array<String?>
        val recorded = count
        paths[recorded % paths.size] = path
        count = recorded + 1
        return true
    }

    /**
     * Applies count as the peek height of the bottom-sheet behavior in payload and always reports
     * success.
     */
    override fun applyPeekHeight(view: View): Boolean {
        (payload as BottomSheetBehavior<*>).setPeekHeight(count)
        return true
    }

    fun recycleBuffer() {
        val buffer = payload as CharArray
        // The buffer joins the shared pool only while the pooled total stays under its limit;
        // otherwise it is left for the garbage collector.
        CharArrayPool.release(buffer)
    }

    /**
     * Writes into the fixed array while room remains; once count reaches its length, further items
     * are dropped without notice.
     */
    fun addItem(item: Any?) {
        val size = count
        val items = payload as Array<Any?>
        if (size < items.size) {
            items[size] = item
            count = size + 1
        }
    }

    /**
     * Removes only the first match by shifting later entries left and shrinking count; a missing
     * value changes nothing. Removing 7 from [5, 7, 9] leaves [5, 9, 9] with count 2, the last
     * slot being stale.
     */
    fun removeValue(value: Long) {
        val size = count
        for (index in 0 until size) {
            if (value == (payload as LongArray)[index]) {
                val last = count - 1
                var position = index
                while (position < last) {
                    val values = payload as LongArray
                    values[position] = values[position + 1]
                    position++
                }
                count--
                return
            }
        }
    }

    /**
     * Kind 7 renders the first count chars of the buffer; other kinds fall back to the default
     * object text.
     */
    override fun toString(): String {
        return when (kind.toInt()) {
            7 -> String(payload as CharArray, 0, count)
            else -> super.toString()
        }
    }

    /**
     * Tries strategies in order starting at count, advancing count before each attempt so a later
     * call resumes after the last one tried. It gives up at the array end or after the eighth
     * strategy. With three strategies where the second succeeds, count ends at 2 and the next call
     * starts with the third.
     */
    override fun recover(error: UnsatisfiedLinkError, sources: Array<SoSource>): Boolean {
        do {
            val index = count
            val recoveries = payload as Array<RecoveryStrategy>
            if (index >= 8 || index >= recoveries.size) {
                return false
            }
            count = index + 1
        } while (!recoveries[index].recover(error, sources))
        return true
    }

    /**
     * Clones only when frame equals the stored frame number; otherwise it returns null and leaves
     * the reference alone.
     */
    @Synchronized
    override fun snapshotAt(frame: Int): CloseableReference<Bitmap>? {
        return if (count == frame) CloseableReference.cloneOrNull(payload as CloseableReference<Bitmap>?) else null
    }

    // Removes the node from the heap, refilling its slot with the last element.
    fun removeFromHeap(node: okio.AsyncTimeout) {
        // A value of -1 in index marks a node not in the heap, which fails the requirement.
        var position = node.index
        if (position != -1) {
            val heap = payload as Array<okio.AsyncTimeout?>
            // count is the last occupied index; that element is detached first and later moved
            // into the vacated slot.
            val lastIndex = count
            val last = heap[lastIndex]!!
            node.index = -1
            heap[lastIndex] = null
            count = lastIndex - 1
            // Removing the last element itself needs no reordering.
            if (node === last) {
                return
            }
            val nodeValue = node.timeoutAt
            // order is negative when the last element's deadline is later than the removed node's,
            // so it sifts down. It is positive when earlier, so it sifts up, and zero drops it
            // straight into the slot.
            val order = 0L.compareTo(last.timeoutAt - nodeValue)
            if (order == 0) {
                heap[position] = last
                last.index = position
                return
            }
            if (order < 0) {
                while (true) {
                    val left = position shl 1
                    val right = left + 1
                    val size = count
                    var child: okio.AsyncTimeout
                    if (right <= size) {
                        child = heap[left]!!
                        val rightChild = heap[right]!!
                        val childValue = child.timeoutAt
                        // Picks the right child when its deadline is not later than the left
                        // one's, so ties go right.
                        if (0L.compareTo(rightChild.timeoutAt - childValue) >= 0) {
                            child = rightChild
                        }
                    } else {
                        if (left > size) {
                            break
                        }
                        child = heap[left]!!
                    }
                    val lastValue = last.timeoutAt
                    // Stops when the earlier child is not earlier than the element being placed.
                    if (0L.compareTo(child.timeoutAt - lastValue) <= 0) {
                        break
                    }
                    // Relies on every heap node's index matching its slot.
                    val childPosition = child.index
                    child.index = position
                    heap[position] = child
                    position = childPosition
                }
                heap[position] = last
                last.index = position
                return
            }
            siftUp(position, last)
            return
        }
        Errors.illegalArgument("Failed requirement.")
    }

    /**
     * Lists as many paths as the ring holds, newest first, walking back from count-1 modulo the
     * ring size and noting whether each file exists. With five slots and count 7 it visits slots
     * 1, 0, 4, 3, 2; with count 2 only slots 1 and 0.
     */
    @Synchronized
    fun describeRecordedPaths(sb: StringBuilder) {
        sb.append("Previously recorded ")
        sb.append(count)
        sb.append(" base apk paths.")
        if (count > 0) {
            sb.append(" Most recent ones:")
        }
        var index = 0
        while (true) {
            val paths = payload as Array<String>
            if (index >= paths.size) {
                return
            }
            val position = count - index - 1
            if (position >= 0) {
                val path = paths[position % paths.size]
                sb.append("\n")
                sb.append(path)
                sb.append(" (")
                sb.append(if (File(path).exists()) "exists" else "does not exist")
                sb.append(")")
            }
            index++
        }
    }

    /**
     * Empty text returns before ensureCapacity, so nothing is allocated. Otherwise the chars are
     * copied after the first count chars and count grows by their number.
     */
    fun appendString(text: String) {
        val length = text.length
        if (length == 0) {
            return
        }
        ensureCapacity(count, length)
        val chars = payload as CharArray
        val offset = count
        text.toCharArray(chars, offset, 0, text.length)
        count += length
    }
}
