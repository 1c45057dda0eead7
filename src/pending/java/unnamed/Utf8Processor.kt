/*
 * Declares an abstract UTF-8 encode, decode and validate contract and, in its companion, a set of
 * independent static helpers. The helpers cover step alignment on integer progressions, ordering
 * callable descriptors by how specific their overrides are, mapping card reader types,
 * pointer-change tests on packed coordinates, pooled touch events, Gson parsing of event model
 * objects and cursor rectangles. The abstract members share no state in this code, and isValidUtf8
 * is the only one with a body. Every companion helper works from its arguments alone except
 * obtainTouchEvent, which draws from a shared pool, and the parsers report Gson and number
 * failures through one parse-exception helper.
 */
package unnamed

import android.os.Build
import android.os.SystemClock
import com.datadog.android.rum.model.ViewEvent
import com.facebook.react.views.scroll.ScrollEventType
import com.google.protobuf.InvalidProtocolBufferException
import com.squareup.cardreader.CardreaderType
import com.squareup.protos.client.tarkin.ReaderType
import java.nio.ByteBuffer
import java.util.LinkedList
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.utils.SmartSet

/**
 * Subclasses supply every encoding, decoding, validation and configuration member; only
 * isValidUtf8 is implemented here, on top of validateArray.
 */
abstract class Utf8Processor {

    /** Encodes the input into the byte array and returns the resulting offset. */
    abstract fun encodeInto(input: String, bytes: ByteArray, position: Int, limit: Int): Int

    abstract fun setPosition(position: Int)

    abstract fun isComplete(): Boolean

    /** Decodes a range of the given buffer into a String. */
    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8Direct(byteBuffer: ByteBuffer, index: Int, size: Int): String

    /** Decodes a byte array as UTF-8. */
    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeUtf8Bytes(bytes: ByteArray, index: Int, size: Int): String

    /** Convenience method for valid UTF-8 check. */
    open fun isValidUtf8(bytes: ByteArray, index: Int, limit: Int): Boolean {
        // Starts validateArray from state 0 and accepts only a final state of 0, so any nonzero
        // result, whatever its meaning, marks the range as invalid.
        return validateArray(0, bytes, index, limit) == 0
    }

    /** Validates a segment of a byte array. */
    abstract fun validateArray(state: Int, array: ByteArray, index: Int, limit: Int): Int

    /**
     * Takes the same state, index and limit arguments as validateArray, but reads from a
     * ByteBuffer instead of an array.
     */
    abstract fun validateDirectBuffer(state: Int, buffer: ByteBuffer, index: Int, limit: Int): Int

    abstract fun setFailFast(failFast: Boolean)
    abstract fun setLenient(lenient: Boolean)

    abstract fun setMode(mode: Int)

    abstract fun flush()

    companion object {
        /** Returns the last element of the progression from [value] towards [min] with the given [step]. */
        @JvmStatic
        fun alignToStep(value: Int, min: Int, step: Int): Int {
            // With a positive step, this returns the largest number not above min that is
            // congruent to value modulo step, or min itself when value is not below min. For
            // example, value 3, min 10, step 4 gives 7.
            if (step > 0) {
                if (value < min) {
                    // Kotlin's % keeps the sign of the dividend, so each remainder is shifted into
                    // the range 0 until step before it is used.
                    val endMod = min % step
                    val endRem = if (endMod < 0) endMod + step else endMod
                    val startMod = value % step
                    // Trace for value 3, min 10, step 4: endRem is 2, startMod is 3, and diff is
                    // (2 - 3) % 4 = -1, shifted to 3. The result is 10 - 3 = 7, which is congruent
                    // to 3 mod 4.
                    val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
                    return min - (if (diff < 0) diff + step else diff)
                }
            } else {
                // This branch already means step is not positive, so the check only catches zero;
                // Preconditions2.fail is called and 0 is returned.
                if (step >= 0) {
                    Preconditions2.fail("Step is zero.")
                    return 0
                }
                // With a negative step and value above min, this returns the smallest number not
                // below min that is congruent to value modulo -step. For example, value 10, min 3,
                // step -4: startRem is 2, endMod is 3, diff is -1 shifted to 3, and the result is
                // 3 + 3 = 6.
                if (value > min) {
                    val modulus = -step
                    val startMod = value % modulus
                    val startRem = if (startMod < 0) startMod + modulus else startMod
                    val endMod = min % modulus
                    val diff = (startRem - (if (endMod < 0) endMod + modulus else endMod)) % modulus
                    return (if (diff < 0) diff + modulus else diff) + min
                }
            }
            return min
        }

        // Inputs of zero or one element come back as the same collection object. Otherwise the
        // members are grouped with those they override in both directions, and each group is
        // written out with its conflicting or non-dominated members first and its most specific
        // member last.
        @JvmStatic
        fun sortTopologically(dataCollection: Collection<Any>, getDependencies: (Any) -> Any): Collection<Any> {
            if (dataCollection.size <= 1) {
                return dataCollection
            }

            val queue = LinkedList<Any>(dataCollection)
            val result = SmartSet.create<Any>()

            // Nothing in this loop removes from queue itself, so it only advances because
            // extractMembersOverridableInBothWays takes each grouped member out of the queue.
            while (!queue.isEmpty()) {
                val node = queue.first()
                val cycleNode = SmartSet.create<Any>()
                // Conflicting members found while grouping are collected into cycleNode.
                val dependenciesSorted = OverridingUtil.extractMembersOverridableInBothWays(node, queue, { getDependencies(it) as CallableDescriptor }) { cycleNode.add(it) }

                // A group with a single member and no conflicts needs no selection, so it goes
                // straight into the result.
                if (dependenciesSorted.size == 1 && cycleNode.isEmpty()) {
                    result.add(dependenciesSorted.single())
                    continue
                }
                val nextSortedNode = OverridingUtil.selectMostSpecificMember(dependenciesSorted) { getDependencies(it) as CallableDescriptor }
                // getDependencies must return a CallableDescriptor for selected nodes, or the cast
                // throws ClassCastException.
                val nextSortedNodeDependencies = getDependencies(nextSortedNode) as CallableDescriptor
                // Every group member that the chosen member is not more specific than joins the
                // conflicts, so it is written out before the chosen one.
                for (dependency in dependenciesSorted) {
                    if (!OverridingUtil.isMoreSpecific(nextSortedNodeDependencies, getDependencies(dependency) as CallableDescriptor)) {
                        cycleNode.add(dependency)
                    }
                }
                if (!cycleNode.isEmpty()) {
                    // Because result is a set, a member already present from an earlier group is
                    // not added twice.
                    result.addAll(cycleNode)
                }
                result.add(nextSortedNode)
            }
            return result
        }

        @JvmStatic
        fun toReaderType(hardwareType: CardreaderType): ReaderType? {
            // Ten hardware types map to the ReaderType with the same name. The R4 variants and ECR
            // call Preconditions2.check with a message, and UNKNOWN_OR_NOT_SUPPORTED is reported
            // through Logger6. All three of those branches return null, so callers must handle a
            // null result.
            return when (hardwareType) {
                CardreaderType.R12 -> ReaderType.R12
                CardreaderType.R12C -> ReaderType.R12C
                CardreaderType.R12D -> ReaderType.R12D
                CardreaderType.X2 -> ReaderType.X2
                CardreaderType.X2B -> ReaderType.X2B
                CardreaderType.T2 -> ReaderType.T2
                CardreaderType.T2B -> ReaderType.T2B
                CardreaderType.T3A -> ReaderType.T3A
                CardreaderType.K1A -> ReaderType.K1A
                CardreaderType.X2C -> ReaderType.X2C
                CardreaderType.R4, CardreaderType.R41, CardreaderType.R42 -> {
                    Preconditions2.check("R4 does not use firmware or coredump.")
                    null
                }
                CardreaderType.ECR -> {
                    Preconditions2.check("ECR should skip firmware update.")
                    null
                }
                CardreaderType.UNKNOWN_OR_NOT_SUPPORTED -> {
                    Logger6.reportWithValue(hardwareType, "Unsupported or unknown reader ")
                    null
                }
            }
        }

        /** Padding is only applied for pointers of type 1. */
        @JvmStatic
        fun isOutOfBounds(kc: PointerInputChangeState, boundsSize: Long, touchPadding: Long): Boolean {
            val factor = if (kc.type == 1) 1 else 0
            val position = kc.position
            // The position packs the raw float bits of x into the high 32 bits and y into the low
            // 32 bits, and touchPadding below uses the same layout.
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 0xffffffffL).toInt())

            val slopX = Float.fromBits((touchPadding shr 32).toInt()) * factor.toFloat()
            val slopY = Float.fromBits((touchPadding and 0xffffffffL).toInt()) * factor.toFloat()

            // boundsSize packs integer width and height rather than float bits. For example, with
            // bounds 100 by 50, padding 8 and type 1, x = 105 is inside and x = -9 is outside;
            // with any other type, x = 105 is outside.
            return (x > (boundsSize shr 32).toInt() + slopX) or
                (x < -slopX) or
                (y < -slopY) or
                (y > (boundsSize and 0xffffffffL).toInt() + slopY)
        }

        @JvmStatic
        fun computeOffset(kc: PointerInputChangeState, requestUnconsumed: Boolean): Long {
            // Subtracts the previous position from the current one as Offset values and keeps the
            // packed result.
            val positionChange = (androidx.compose.ui.geometry.Offset(kc.position) - androidx.compose.ui.geometry.Offset(kc.previousPosition)).packedValue
            // A consumed change still reports its movement when requestUnconsumed is true;
            // otherwise it yields 0L, which unpacks to an offset of 0 on both axes.
            return if (requestUnconsumed || !kc.isConsumed()) {
                positionChange
            } else {
                0L
            }
        }

        // True for a change from pressed to not pressed, whether or not it was consumed;
        // isDraggingIdle adds the requirement that the change is unconsumed.
        @JvmStatic
        fun isDraggingActive(kc: PointerInputChangeState): Boolean =
            kc.previousPressed && !kc.pressed

        @JvmStatic
        fun isDraggingIdle(kc: PointerInputChangeState): Boolean =
            !kc.isConsumed() && kc.previousPressed && !kc.pressed

        // True for a change from not pressed to pressed, whether or not it was consumed;
        // isAnimatingOut adds the requirement that the change is unconsumed.
        @JvmStatic
        fun isAnimatingIn(kc: PointerInputChangeState): Boolean =
            !kc.previousPressed && kc.pressed

        @JvmStatic
        fun isAnimatingOut(kc: PointerInputChangeState): Boolean =
            !kc.isConsumed() && !kc.previousPressed && kc.pressed

        /** True when all four corner radii are equal and the first one has equal x and y parts. */
        @JvmStatic
        fun hasUniformCircularCorners(rect: androidx.compose.ui.geometry.RoundRect): Boolean {
            // The other three corners are compared with the whole top-left radius, so the
            // x-equals-y check on the first corner carries over to all four.
            val radius = rect.topLeftCornerRadius
            return radius.x == radius.y &&
                radius == rect.topRightCornerRadius &&
                radius == rect.bottomRightCornerRadius &&
                radius == rect.bottomLeftCornerRadius
        }

        @JvmStatic
        fun obtainTouchEvent(
            action: Int,
            target: Int,
            scrollEventType: ScrollEventType,
            x: Float,
            y: Float,
            velocityX: Float,
            velocityY: Float,
            srcComponentId: Int,
            coalescingKey: Int,
            eventCount: Int,
            metaState: Int
        ): TouchEventPoolItem {
            // A null from the pool means no item was free, so a fresh instance is created. Either
            // way, every field assigned below replaces whatever that field held from its previous
            // use.
            var event = TouchEventPoolItem.pool.acquire() as TouchEventPoolItem?
            if (event == null) {
                event = TouchEventPoolItem()
            }
            // A single uptime reading fills both timestampMs and dispatchTimeMs so the two are
            // equal. uptimeMillis counts time since boot, not wall-clock time.
            val now: Long = SystemClock.uptimeMillis()
            event.action = action
            event.target = target
            event.timestampMs = now
            event.scrollEventType = scrollEventType
            event.x = x
            event.y = y
            event.velocityX = velocityX
            event.velocityY = velocityY
            event.srcComponentId = srcComponentId
            event.coalescingKey = coalescingKey
            event.eventCount = eventCount
            event.metaState = metaState
            event.dispatchTimeMs = now
            return event
        }

        @JvmStatic
        fun parseViewEvent(jsonObject: com.google.gson.JsonObject): ViewEvent? {
            try {
                // Keys read without ?. are required: date, application, session, view, _dd and
                // type. If one is missing, Gson's get returns null and the member access throws
                // NullPointerException, which the catch blocks below convert. Keys read with ?.
                // become null fields when absent.
                val date: Long = jsonObject.get("date").asLong
                val application = ViewEvent.Application.fromJsonObject(jsonObject.get("application").asJsonObject)
                val service: String? = jsonObject.get("service")?.asString
                val version: String? = jsonObject.get("version")?.asString
                val buildVersion: String? = jsonObject.get("build_version")?.asString
                val buildId: String? = jsonObject.get("build_id")?.asString
                val ddtags: String? = jsonObject.get("ddtags")?.asString
                val session = ViewEvent.ViewEventSession.fromJsonObject(jsonObject.get("session").asJsonObject)
                val source: ViewEvent.ViewEventSource? =
                    jsonObject.get("source")?.asString?.let { ViewEvent.ViewEventSource.fromJson(it) }
                val view = ViewEvent.ViewEventView.fromJsonObject(jsonObject.get("view").asJsonObject)
                val usr = jsonObject.get("usr")?.asJsonObject?.let { ViewEvent.Usr.fromJsonObject(it) }
                val account = jsonObject.get("account")?.asJsonObject?.let { ViewEvent.Account.fromJsonObject(it) }
                val connectivity = jsonObject.get("connectivity")?.asJsonObject?.let { ViewEvent.Connectivity.fromJsonObject(it) }
                val display = jsonObject.get("display")?.asJsonObject?.let { ViewEvent.Display.fromJsonObject(it) }
                val synthetics = jsonObject.get("synthetics")?.asJsonObject?.let { ViewEvent.Synthetics.fromJsonObject(it) }
                val ciTest = jsonObject.get("ci_test")?.asJsonObject?.let { ViewEvent.CiTest.fromJsonObject(it) }
                val os = jsonObject.get("os")?.asJsonObject?.let { ViewEvent.Os.fromJsonObject(it) }
                val device = jsonObject.get("device")?.asJsonObject?.let { ViewEvent.Device.fromJsonObject(it) }
                val dd = ViewEvent.Dd.fromJsonObject(jsonObject.get("_dd").asJsonObject)
                val context =
                    jsonObject.get("context")?.asJsonObject?.let { ViewEvent.Context.fromJsonObject(it) }
                val container =
                    jsonObject.get("container")?.asJsonObject?.let { ViewEvent.Container.fromJsonObject(it) }
                val type: String = jsonObject.get("type").asString
                val featureFlags = jsonObject.get("feature_flags")?.asJsonObject?.let { ViewEvent.Context.fromJsonObject(it) }
                val privacy = jsonObject.get("privacy")?.asJsonObject?.let { ViewEvent.Privacy.fromJsonObject(it) }
                // The type check runs only after every field has been read, so a malformed field
                // is reported before a wrong type. Any value other than "view" throws
                // IllegalStateException, which is also converted below.
                if (type != "view") throw IllegalStateException("Check failed.")
                return ViewEvent(
                    date = date,
                    application = application,
                    service = service,
                    version = version,
                    buildVersion = buildVersion,
                    buildId = buildId,
                    ddtags = ddtags,
                    session = session,
                    source = source,
                    view = view,
                    usr = usr,
                    account = account,
                    connectivity = connectivity,
                    display = display,
                    synthetics = synthetics,
                    ciTest = ciTest,
                    os = os,
                    device = device,
                    dd = dd,
                    context = context,
                    container = container,
                    featureFlags = featureFlags,
                    privacy = privacy,
                )
            } catch (e: IllegalStateException) {
                // Each of the three caught exception types is handed to
                // ThrowHelpers.throwJsonParseException with a type-specific message and the
                // original exception. The trailing return null is reached only if that call
                // returns.
                ThrowHelpers.throwJsonParseException("Unable to parse json into type ViewEvent", e)
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type ViewEvent", e)
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type ViewEvent", e)
            }
            return null
        }

        @JvmStatic
        fun parseProfiling(jsonObject: com.google.gson.JsonObject): ViewEvent.Profiling? {
            try {
                // Both keys are optional, so an empty object produces a Profiling with status and
                // errorReason both null.
                val status: ViewEvent.ProfilingStatus? =
                    jsonObject.get("status")?.asString
                        ?.let { ViewEvent.ProfilingStatus.fromJson(it) }
                val errorReason: ViewEvent.ErrorReason? =
                    jsonObject.get("error_reason")?.asString
                        ?.let { ViewEvent.ErrorReason.fromJson(it) }
                return ViewEvent.Profiling(
                    status = status,
                    errorReason = errorReason,
                )
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Profiling", e)
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Profiling", e)
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Profiling", e)
            }
            return null
        }

        @JvmStatic
        fun parseConnect(jsonObject: com.google.gson.JsonObject): com.datadog.android.rum.model.ResourceEvent.Connect? {
            try {
                // Both keys are required. A missing key throws NullPointerException, and a value
                // that cannot be read as a long throws NumberFormatException; both are rethrown as
                // parse errors.
                return com.datadog.android.rum.model.ResourceEvent.Connect(
                    duration = jsonObject.get("duration").asLong,
                    start = jsonObject.get("start").asLong,
                )
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Connect", e)
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Connect", e)
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Connect", e)
            }
            return null
        }

        @JvmStatic
        fun parseNetworkInfo(jsonObject: com.google.gson.JsonObject): com.datadog.android.api.context.NetworkInfo? {
            try {
                // Only connectivity is required. The carrier, bandwidth, strength and technology
                // keys fall back to null when absent.
                return com.datadog.android.api.context.NetworkInfo(
                    connectivity = com.datadog.android.api.context.NetworkInfo.Connectivity.fromJson(jsonObject.get("connectivity").asString),
                    carrierName = jsonObject.get("carrier_name")?.asString,
                    carrierId = jsonObject.get("carrier_id")?.asLong,
                    upKbps = jsonObject.get("up_kbps")?.asLong,
                    downKbps = jsonObject.get("down_kbps")?.asLong,
                    strength = jsonObject.get("strength")?.asLong,
                    cellularTechnology = jsonObject.get("cellular_technology")?.asString,
                )
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type NetworkInfo", e)
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type NetworkInfo", e)
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type NetworkInfo", e)
            }
            return null
        }

        @JvmStatic
        fun computeCursorBounds(
            ignored: androidx.compose.ui.unit.Density,
            selection: Int,
            layout: androidx.compose.ui.text.input.TransformedText,
            paintResult: androidx.compose.ui.text.TextLayoutResult?,
            isRtl: Boolean,
            containerWidth: Int
        ): Rect2 {
            // The selection is mapped into transformed-text offsets before the cursor is looked
            // up. Without a layout result, the cursor starts from Rect.Zero, so top, bottom and
            // the starting left edge are all 0.
            val rawCursorRect = if (paintResult != null) {
                paintResult.getCursorRect(
                    layout.offsetMapping.originalToTransformed(selection)
                )
            } else {
                androidx.compose.ui.geometry.Rect.Zero
            }
            // The cursor is 2 dp wide, rounded to whole pixels with the supplied density; at
            // density 2.5 that is 5 px.
            val cursorWidthPx: Int = with(ignored) { androidx.compose.ui.unit.Dp(2.0f).roundToPx() }
            val cursorLeft: Float = rawCursorRect.left
            // In RTL, the cursor is mirrored across containerWidth. With width 300, cursorLeft 40
            // and cursor width 5, RTL gives left 255 and right 260, while LTR gives left 40 and
            // right 45. Top and bottom are taken unchanged from the raw rectangle.
            val left: Float =
                if (isRtl) {
                    containerWidth - cursorLeft - cursorWidthPx
                } else {
                    cursorLeft
                }
            val right: Float =
                if (isRtl) {
                    containerWidth - cursorLeft
                } else {
                    cursorWidthPx + cursorLeft
                }
            return Rect2(
                left,
                rawCursorRect.top,
                right,
                rawCursorRect.bottom
            )
        }
    }
}
