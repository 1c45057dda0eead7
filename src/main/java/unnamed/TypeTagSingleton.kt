/*
 * Bundles many small interface implementations in one class whose instances differ only by a byte
 * tag, and among these members only toString reads that tag. Most members answer with a constant
 * or do nothing. A few delegate: integers go through okhttp's DER reader and writer, and there is
 * a walk of Compose pointer-input nodes, child hit testing, magnifier creation, byte-range copying
 * and UUID parsing. Callers share the tagged instances in the companion, which also holds a NaN
 * rectangle and a helper that scales a view's screen position and size.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.os.Build
import android.util.Size
import android.view.View
import android.widget.Magnifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import java.net.ProtocolException
import java.util.UUID
import okhttp3.ResponseBody
import okhttp3.tls.internal.der.BasicDerAdapter
import okhttp3.tls.internal.der.DerReader
import okhttp3.tls.internal.der.DerWriter
import okio.BufferedSink
import org.threeten.bp.DayOfWeek
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery

class TypeTagSingleton(@JvmField val type: Byte) : BasicDerAdapter.Codec<Any?>, NodeVisitor, ValueConsumer, UserAgentSink, ByteArrayFactory, ResponseConverter, FlingCheck, TemporalQuery<DayOfWeek>, ValueRange, VersionSource, RequestMatcher, HandledState, androidx.compose.ui.node.NodeCoordinator.HitTestSource, androidx.compose.foundation.PlatformMagnifierFactory, UuidParser {

    /**
     * Tag 19 prints as EmptyConsumer; any other tag uses the default Object text of class name and
     * hash.
     */
    override fun toString(): String {
        return when (type.toInt()) {
            19.toByte().toInt() -> "EmptyConsumer"
            else -> super.toString()
        }
    }

    override fun shouldHitTestChildren(parentLayoutNode: LayoutNode): Boolean {
        return true
    }

    override fun isEmpty(): Boolean {
        return true
    }

    override fun blockSize(): Int {
        return 16
    }

    override fun getVersion(): String {
        return ""
    }

    override fun setUserAgent(str: String?) {}

    override fun accept(value: Any?) {}

    /**
     * A null passes through; any type other than ResponseBody throws ClassCastException.
     */
    override fun convert(value: Any?): Any? {
        return value as ResponseBody?
    }

    /**
     * DayOfWeek.from throws DateTimeException when the temporal has no day-of-week field.
     */
    override fun queryFrom(temporal: TemporalAccessor): DayOfWeek? {
        return DayOfWeek.from(temporal)
    }

    override fun isHandled(): Boolean {
        return false
    }

    override fun matches(request: MatchTarget?): Boolean {
        return false
    }

    // Walks the node and its delegates; returns true as soon as one node intercepts, else false.
    override fun entityType() = androidx.compose.ui.node.Nodes.PointerInput

    /**
     * Returns true as soon as one pointer-input node intercepts. Delegating nodes with bit 0x10 of
     * kindSet are opened: a single matching delegate becomes the next node directly, while two or
     * more are all pushed onto accumulatedList and taken back one by one through
     * NodeTraversal.pop. When nothing is left to visit, the walk ends with false.
     */
    override fun interceptOutOfBoundsChildEvents(oldNode: Modifier.Node): Boolean {
        var invocationIndex: Modifier.Node? = oldNode
        var accumulatedList: androidx.compose.runtime.collection.MutableVector<Modifier.Node>? = null

        while (true) {
            var childNodeCounter = 0

            if (invocationIndex == null) {
                return false
            }

            if (invocationIndex is androidx.compose.ui.node.PointerInputModifierNode) {
                if (invocationIndex.interceptOutOfBoundsChildEvents()) {
                    return true
                }
            } else if ((invocationIndex.kindSet and 0x10) != 0 && invocationIndex is androidx.compose.ui.node.DelegatingNode) {
                var child: Modifier.Node? = invocationIndex.delegate

                while (child != null) {
                    if ((child.kindSet and 0x10) != 0) {
                        childNodeCounter++
                        if (childNodeCounter == 1) {
                            invocationIndex = child
                        } else {
                            if (accumulatedList == null) {
                                accumulatedList = androidx.compose.runtime.collection.MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                            }
                            if (invocationIndex != null) {
                                accumulatedList.add(invocationIndex)
                                invocationIndex = null
                            }
                            accumulatedList.add(child)
                        }
                    }
                    child = child.child
                }

                // One match means invocationIndex already holds it, so the loop restarts without
                // popping.
                if (childNodeCounter == 1) {
                    continue
                }
            }

            invocationIndex = NodeTraversal.pop(accumulatedList)
        }
    }

    // Reads a big-endian two's complement integer of 1 to 8 bytes.
    override fun decode(reader: DerReader): Any? = reader.readLong()

    // Writes the value as big-endian two's complement using the fewest bytes.
    override fun encode(writer: DerWriter, value: Any?) = writer.writeLong((value as Number).toLong())

    override fun getMaxValue(): Float {
        return 1.0f
    }

    override fun getMinValue(): Float {
        return 0.0f
    }

    override fun canFlingDown(f: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun getAnchors(): AnchorSet {
        throw IllegalStateException("not implemented")
    }

    override fun canFlingUp(f: Float): Boolean {
        return false
    }

    /**
     * Delegates straight to the child's own hitTest with the same offset, result, pointer type and
     * layer flag.
     */
    override fun childHitTest(cVar: LayoutNode, j2: androidx.compose.ui.geometry.Offset, hitTestResult: androidx.compose.ui.node.HitTestResult, pointerType: androidx.compose.ui.input.pointer.PointerType, isInLayer: Boolean) {
        cVar.hitTest(j2, hitTestResult, pointerType, isInLayer)
    }

    override val canUpdateZoom = false

    /**
     * Uses only view and ignores every size, zoom and density argument; android.widget.Magnifier
     * needs API level 28.
     */
    override fun create(view: View, z: Boolean, j: androidx.compose.ui.unit.DpSize, f: androidx.compose.ui.unit.Dp, f2: androidx.compose.ui.unit.Dp, z2: Boolean, density: androidx.compose.ui.unit.Density, f3: Float): androidx.compose.foundation.PlatformMagnifier {
        return androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl.PlatformMagnifierImpl(Magnifier(view))
    }

    /**
     * Copies i2 bytes starting at offset i into a new array, so a 10-byte input with i = 3 and i2
     * = 4 gives bytes 3 to 6. An out-of-range offset or length makes arraycopy throw.
     */
    override fun copyFrom(bArr: ByteArray, i: Int, i2: Int): ByteArray {
        val copy = ByteArray(i2)
        System.arraycopy(bArr, i, copy, 0, i2)
        return copy
    }

    /**
     * Malformed text yields null, but a non-String argument throws ClassCastException, which is
     * not caught.
     */
    override fun parseUuid(obj: Any): UUID? {
        return try {
            UUID.fromString(obj as String)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    companion object {
        @JvmField
        val TYPE_1_INSTANCE = TypeTagSingleton(1.toByte())
        /**
         * Every edge is NaN, so comparisons such as left < right are false and any sum involving
         * an edge stays NaN.
         */
        @JvmField
        val UNSET_BOUNDS = androidx.compose.ui.geometry.Rect(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField
        val TYPE_4_INSTANCE = TypeTagSingleton(4.toByte())
        @JvmField
        val TYPE_5_INSTANCE = TypeTagSingleton(5.toByte())
        @JvmField
        val TYPE_6_INSTANCE = TypeTagSingleton(6.toByte())
        @JvmField
        val TYPE_17_INSTANCE = TypeTagSingleton(17.toByte())
        @JvmField
        val TYPE_18_INSTANCE = TypeTagSingleton(18.toByte())
        @JvmField
        val TYPE_19_INSTANCE = TypeTagSingleton(19.toByte())
        @JvmField
        val TYPE_20_INSTANCE = TypeTagSingleton(20.toByte())
        @JvmField
        val TYPE_8_INSTANCE = TypeTagSingleton(8.toByte())

        @JvmStatic
        fun screenBounds(view: View, f: Float): ScreenBounds {
            var f2 = 1.0f
            if (f != 0.0f) {
                f2 = 1.0f / f
            }
            val iArr = IntArray(2)
            view.getLocationOnScreen(iArr)
            return ScreenBounds(
                (iArr[0] * f2).toLong(),
                (iArr[1] * f2).toLong(),
                (view.getWidth() * f2).toLong(),
                (view.getHeight() * f2).toLong()
            )
        }
    }
}
