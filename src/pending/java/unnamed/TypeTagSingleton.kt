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
import okio.BufferedSink
import org.threeten.bp.DayOfWeek
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQuery

/**
 * Each instance is identified only by its type byte; the companion holds one shared instance per
 * tag.
 */
class TypeTagSingleton(@JvmField val type: Byte) : ValueCodec, NodeVisitor, ValueConsumer, UserAgentSink, ByteArrayFactory, ResponseConverter, FlingCheck, TemporalQuery<DayOfWeek>, ValueRange, VersionSource, RequestMatcher, HandledState, androidx.compose.ui.node.NodeCoordinator.HitTestSource, androidx.compose.foundation.PlatformMagnifierFactory, UuidParser {

    override fun toString(): String {
        // Only tag 19 has a name here; every other tag falls back to the default Object.toString.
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
     * A null value passes through; any other non-ResponseBody value throws ClassCastException.
     */
    override fun convert(value: Any?): Any? {
        return value as ResponseBody?
    }

    override fun queryFrom(temporal: TemporalAccessor): DayOfWeek? {
        return DayOfWeek.from(temporal)
    }

    override fun isHandled(): Boolean {
        return false
    }

    override fun matches(request: MatchTarget?): Boolean {
        return false
    }

    // Walks the node and its delegates, resetting every resettable node found; always ends with false.
    override fun entityType() = androidx.compose.ui.node.Nodes.PointerInput

    override fun interceptOutOfBoundsChildEvents(oldNode: Modifier.Node): Boolean {
        var invocationIndex: Modifier.Node? = oldNode
        var accumulatedList: androidx.compose.runtime.collection.MutableVector<Modifier.Node>? = null

        while (true) {
            var childNodeCounter = 0

            if (invocationIndex == null) {
                return false
            }

            if (invocationIndex is androidx.compose.ui.node.PointerInputModifierNode) {
                invocationIndex.interceptOutOfBoundsChildEvents()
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

                // Exactly one match means the walk moves straight to it without touching the list.
                if (childNodeCounter == 1) {
                    continue
                }
            }

            // The next node comes from accumulatedList; null ends the walk.
            invocationIndex = NodeTraversal.pop(accumulatedList)
        }
    }

    // Reads a big-endian two's complement integer of 1 to 8 bytes.
    override fun read(oidValueSource: OidValueSource): Long {
        val m = oidValueSource.buffer as SpillableStreamExtras
        val length = oidValueSource.getLength()

        if (1 <= length && length < 9) {
            // The first byte is sign-extended and later bytes are masked to 0..255, so FF 7F reads
            // as -1 shl 8 + 127 = -129.
            var i = m.readByte().toLong()
            // Reads until the source offset reaches its limit.
            while (oidValueSource.getOffset() < oidValueSource.limit) {
                i = (i shl 8) + (m.readByte().toLong() and 255)
            }
            return i
        } else {
            throw ProtocolException("unexpected length: ${oidValueSource.getLength()} at $oidValueSource")
        }
    }

    // Writes the value as big-endian two's complement using the fewest bytes.
    override fun write(oidSink: OidSink, value: Any?) {
        val longValue = (value as Number).toLong()
        val bufferedSink: BufferedSink = oidSink.sink()

        // Negative values count leading ones through inv(), so -1 and 0 both need a single byte.
        val numberOfLeadingZeros = if (longValue < 0L) {
            java.lang.Long.numberOfLeadingZeros(longValue.inv())
        } else {
            java.lang.Long.numberOfLeadingZeros(longValue)
        }

        // The extra bit holds the sign. For example, 127 has 57 leading zeros, giving 8 bits and 1
        // byte, while 128 has 56, giving 9 bits and 2 bytes (00 80).
        val bitsNeeded = 65 - numberOfLeadingZeros
        val numBytes = (bitsNeeded + 7) / 8
        val padByteCount = (numBytes - 1) * 8

        var i = padByteCount
        val j = Utf8Processor.alignToStep(padByteCount, 0, -8)

        if (j > i) return

        while (true) {
            // Shifts step down by 8 from the top byte, so the most significant byte is written
            // first.
            val byteVal = (longValue shr i) and 255L
            bufferedSink.writeByte(byteVal.toInt())
            if (i == j) break
            i -= 8
        }
    }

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

    override fun childHitTest(cVar: LayoutNode, j2: androidx.compose.ui.geometry.Offset, hitTestResult: androidx.compose.ui.node.HitTestResult, pointerType: androidx.compose.ui.input.pointer.PointerType, isInLayer: Boolean) {
        cVar.hitTest(j2, hitTestResult, pointerType, isInLayer)
    }

    /**
     * Only the view is used; the other arguments are ignored.
     */
    override val canUpdateZoom = false

    override fun create(view: View, z: Boolean, j: androidx.compose.ui.unit.DpSize, f: androidx.compose.ui.unit.Dp, f2: androidx.compose.ui.unit.Dp, z2: Boolean, density: androidx.compose.ui.unit.Density, f3: Float): androidx.compose.foundation.PlatformMagnifier {
        return androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl.PlatformMagnifierImpl(Magnifier(view))
    }

    override fun copyFrom(bArr: ByteArray, i: Int, i2: Int): ByteArray {
        // A negative i2 throws NegativeArraySizeException, and a range past the end of bArr throws
        // from System.arraycopy.
        val copy = ByteArray(i2)
        System.arraycopy(bArr, i, copy, 0, i2)
        return copy
    }

    override fun parseUuid(obj: Any): UUID? {
        return try {
            // Malformed text gives null, but a non-String obj still throws ClassCastException.
            UUID.fromString(obj as String)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    companion object {
        @JvmField
        val TYPE_1_INSTANCE = TypeTagSingleton(1.toByte())
        @JvmField
        val UNSET_BOUNDS = FloatBounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN)
        @JvmField
        val TYPE_4_INSTANCE = TypeTagSingleton(4.toByte())
        @JvmField
        val TYPE_5_INSTANCE = TypeTagSingleton(5.toByte())
        @JvmField
        val TYPE_6_INSTANCE = TypeTagSingleton(6.toByte())
        @JvmField
        val TYPE_17_INSTANCE = SharedSingleton(17.toByte())
        @JvmField
        val TYPE_18_INSTANCE = SharedSingleton(18.toByte())
        @JvmField
        val TYPE_19_INSTANCE = SharedSingleton(19.toByte())
        @JvmField
        val TYPE_20_INSTANCE = SharedSingleton(20.toByte())
        @JvmField
        val TYPE_8_INSTANCE = TypeTagSingleton(8.toByte())

        @JvmStatic
        fun createRequest(
            cameraCaptureRequestType: Int,
            capabilityFlags: Int,
            cameraTarget: MultiRoleHandler?,
            dynamicRangeProfile: DynamicRangeProfile?,
            frameNumberTracker: MirrorSetting?,
            streamUseCase: StreamUsage?,
            streamUseHint: GraphicsDecodeLocation?,
            esnList: Size,
            x: String?
        ): OutputRequest? {
            // Bit 8 forces variantSix, and bits 64, 128 and 256 each drop one optional value.
            val effectiveRole = if ((capabilityFlags and 8) != 0) MultiRoleHandler.variantSix else cameraTarget
            val liveEsnList = if ((capabilityFlags and 64) != 0) null else dynamicRangeProfile
            val liveStreamUseCase = if ((capabilityFlags and 128) != 0) null else streamUseCase
            val liveGraphicsDecodeLocation = if ((capabilityFlags and 256) != 0) null else streamUseHint

            // variantTen and variantEleven are accepted only on SDK 35 and later; on older devices
            // they fail.
            return if (effectiveRole == MultiRoleHandler.variantEight || effectiveRole == MultiRoleHandler.variantSeven || ((effectiveRole == MultiRoleHandler.variantTen || effectiveRole == MultiRoleHandler.variantEleven) && Build.VERSION.SDK_INT >= 35)) {
                RoledCameraRequest(esnList, cameraCaptureRequestType, x, effectiveRole, frameNumberTracker, liveEsnList, liveStreamUseCase, liveGraphicsDecodeLocation, emptyList())
            } else if (effectiveRole == MultiRoleHandler.variantSix) {
                CameraRequest(esnList, cameraCaptureRequestType, x, frameNumberTracker, liveEsnList, liveStreamUseCase, liveGraphicsDecodeLocation, emptyList())
            } else {
                PreconditionHelpers.throwIllegalState("Check failed.")
                null
            }
        }

        @JvmStatic
        fun screenBounds(view: View, f: Float): ScreenBounds {
            var f2 = 1.0f
            // A zero scale is treated as 1 to avoid dividing by zero. With f = 2, a screen x of
            // 100 becomes 50, and the result is truncated by toLong.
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
