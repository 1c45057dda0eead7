package unnamed

import android.os.Build
import android.os.SystemClock
import android.text.Layout
import android.text.StaticLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import com.datadog.android.rum.model.ViewEvent
import com.facebook.react.views.scroll.ScrollEventType
import com.google.protobuf.InvalidProtocolBufferException
import com.google.protobuf.Utf8
import com.squareup.cardreader.CardreaderType
import com.squareup.protos.client.tarkin.ReaderType
import java.nio.ByteBuffer
import java.util.LinkedList
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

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
        // Starting from state 0, a result of 0 means the range is complete and valid. An
        // incomplete tail or malformed input gives a non-zero result.
        return validateArray(0, bytes, index, limit) == 0
    }

    /** Convenience method to perform validation, picking the right strategy for the inputs. */
    open fun validateBuffer(state: Int, buffer: ByteBuffer, index: Int, limit: Int): Int {
        return if (buffer.hasArray()) {
            // Heap buffer: validate the backing array directly.
            val offset = buffer.arrayOffset()
            // Both index and limit are shifted by arrayOffset, because the backing array can start
            // before the buffer's position 0. The other two paths take buffer indices unchanged.
            validateArray(state, buffer.array(), index + offset, offset + limit)
        } else if (buffer.isDirect) {
            validateDirectBuffer(state, buffer, index, limit)
        } else {
            validateUtf8Partial(state, buffer, index, limit)
        }
    }

    /** Validates a segment of a byte array. */
    abstract fun validateArray(state: Int, array: ByteArray, index: Int, limit: Int): Int

    abstract fun validateDirectBuffer(state: Int, buffer: ByteBuffer, index: Int, limit: Int): Int

    abstract fun setFailFast(failFast: Boolean)
    abstract fun setLenient(lenient: Boolean)

    abstract fun setMode(mode: Int)

    abstract fun flush()

    companion object {
        /** Returns the last element of the progression from [value] towards [min] with the given [step]. */
        @JvmStatic
        fun alignToStep(value: Int, min: Int, step: Int): Int {
            if (step > 0) {
                if (value < min) {
                    // Kotlin's % keeps the dividend's sign, so each remainder is shifted into 0
                    // until step. For example, -3 % 4 = -3 becomes 1.
                    val endMod = min % step
                    val endRem = if (endMod < 0) endMod + step else endMod
                    val startMod = value % step
                    val diff = (endRem - (if (startMod < 0) startMod + step else startMod)) % step
                    // Example: value 1, min 10, step 4 gives 10 mod 4 = 2 and 1 mod 4 = 1, so the
                    // result is 10 - 1 = 9, the last of 1, 5, 9.
                    return min - (if (diff < 0) diff + step else diff)
                }
            } else {
                // Inside the non-positive branch, this test is true only for a step of zero. The
                // function returns 0 if the report call returns.
                if (step >= 0) {
                    Preconditions2.fail("Step is zero.")
                    return 0
                }
                if (value > min) {
                    val modulus = -step
                    val startMod = value % modulus
                    val startRem = if (startMod < 0) startMod + modulus else startMod
                    val endMod = min % modulus
                    val diff = (startRem - (if (endMod < 0) endMod + modulus else endMod)) % modulus
                    // Example: value 10, min 1, step -4 gives 2 - 1 = 1, so the result is 1 + 1 =
                    // 2, the last of 10, 6, 2.
                    return (if (diff < 0) diff + modulus else diff) + min
                }
            }
            // An empty progression, such as value already at or past min in the step's direction,
            // returns min.
            return min
        }

        @JvmStatic
        fun sortTopologically(dataCollection: Collection<Any>, getDependencies: (Any) -> Any): Collection<Any> {
            if (dataCollection.size <= 1) {
                return dataCollection
            }

            // The loop ends only if extractGroup takes members out of queue; nothing else here
            // removes them.
            val queue = LinkedList<Any>(dataCollection)
            val result = CompactSet<Any>()

            while (!queue.isEmpty()) {
                val node = queue.first()
                val cycleNode = CompactSet<Any>()
                // Conflicting members found while grouping are collected into cycleNode.
                val dependenciesSorted = SortHelper.extractGroup(node, queue, getDependencies) { cycleNode.add(it) }

                if (dependenciesSorted.size == 1 && cycleNode.isEmpty()) {
                    result.add(dependenciesSorted.single())
                    continue
                }
                val nextSortedNode = SortHelper.selectMostSpecific(dependenciesSorted, getDependencies)
                // getDependencies must return a MemberDescriptor for selected nodes, or the cast
                // throws ClassCastException.
                val nextSortedNodeDependencies = getDependencies(nextSortedNode) as MemberDescriptor
                for (dependency in dependenciesSorted) {
                    if (!SortHelper.isMoreSpecific(nextSortedNodeDependencies, getDependencies(dependency) as MemberDescriptor)) {
                        cycleNode.add(dependency)
                    }
                }
                // Members that are not outranked by nextSortedNode are placed before it.
                if (!cycleNode.isEmpty()) {
                    result.addAll(cycleNode)
                }
                result.add(nextSortedNode)
            }
            return result
        }

        @JvmStatic
        fun toReaderType(hardwareType: CardreaderType): ReaderType? {
            // As an expression over an enum, this when must stay exhaustive, so any new
            // CardreaderType must be mapped here before the code compiles.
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
                // These readers have no mapping: a state error is reported and null is returned if
                // that call returns.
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
            // The position packs the float bits of x in the high 32 bits and of y in the low 32
            // bits. touchPadding uses the same packing.
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 0xffffffffL).toInt())

            // The factor is 0 for other pointer types, so their padding is ignored.
            val slopX = Float.fromBits((touchPadding shr 32).toInt()) * factor.toFloat()
            val slopY = Float.fromBits((touchPadding and 0xffffffffL).toInt()) * factor.toFloat()

            // boundsSize packs integer width in the high half and integer height in the low half.
            // A point exactly on an edge counts as inside.
            return (x > (boundsSize shr 32).toInt() + slopX) or
                (x < -slopX) or
                (y < -slopY) or
                (y > (boundsSize and 0xffffffffL).toInt() + slopY)
        }

        @JvmStatic
        fun computeOffset(kc: PointerInputChangeState, requestUnconsumed: Boolean): Long {
            val positionChange = OffsetMath.minus(kc.position, kc.previousPosition)
            // A consumed change reports zero movement unless the caller asks for the unconsumed
            // value.
            return if (requestUnconsumed || !kc.isConsumed()) {
                positionChange
            } else {
                0L
            }
        }

        @JvmStatic
        fun isDraggingActive(kc: PointerInputChangeState): Boolean =
            kc.previousPressed && !kc.pressed

        @JvmStatic
        fun isDraggingIdle(kc: PointerInputChangeState): Boolean =
            !kc.isConsumed() && kc.previousPressed && !kc.pressed

        @JvmStatic
        fun isAnimatingIn(kc: PointerInputChangeState): Boolean =
            !kc.previousPressed && kc.pressed

        @JvmStatic
        fun isAnimatingOut(kc: PointerInputChangeState): Boolean =
            !kc.isConsumed() && !kc.previousPressed && kc.pressed

        /** True when all four corner radii are equal and the first one has equal x and y parts. */
        @JvmStatic
        fun hasUniformCircularCorners(rect: androidx.compose.ui.geometry.RoundRect): Boolean {
            val radius = rect.topLeftCornerRadius
            // The three other corners must equal the first one exactly, so they also have equal x
            // and y parts.
            return radius.x == radius.y &&
                radius == rect.topRightCornerRadius &&
                radius == rect.bottomRightCornerRadius &&
                radius == rect.bottomLeftCornerRadius
        }

        @JvmStatic
        fun buildStaticLayout(
            text: CharSequence,
            paint: TextPaint,
            width: Int,
            end: Int,
            textDirection: TextDirectionHeuristic,
            alignment: Layout.Alignment,
            maxLines: Int,
            ellipsis: TextUtils.TruncateAt?,
            ellipsizedWidth: Int,
            justificationMode: Int,
            includePad: Boolean,
            breakStrategy: Int,
            lineBreakStyle: Int,
            lineBreakWordStyle: Int,
            hyphenationFrequency: Int
        ): StaticLayout {
            // The layout always starts at 0, so the start check is against the end value.
            if (end < 0) {
                PreconditionHelpers.throwIllegalArgument("invalid start value")
            }
            val textLength = text.length
            // Start is fixed at 0, so end must lie between 0 and the text length.
            if (end < 0 || end > textLength) {
                PreconditionHelpers.throwIllegalArgument("invalid end value")
            }
            if (maxLines < 0) {
                PreconditionHelpers.throwIllegalArgument("invalid maxLines value")
            }
            if (width < 0) {
                PreconditionHelpers.throwIllegalArgument("invalid width value")
            }
            if (ellipsizedWidth < 0) {
                PreconditionHelpers.throwIllegalArgument("invalid ellipsizedWidth value")
            }
            val builder: StaticLayout.Builder = StaticLayout.Builder
                .obtain(text, 0, end, paint, width)
                .setTextDirection(textDirection)
                .setAlignment(alignment)
                .setMaxLines(maxLines)
                .setEllipsize(ellipsis)
                .setEllipsizedWidth(ellipsizedWidth)
                .setLineSpacing(0.0f, 1.0f)
                .setIncludePad(includePad)
                .setBreakStrategy(breakStrategy)
                .setHyphenationFrequency(hyphenationFrequency)
                .setIndents(null, null)
                .setJustificationMode(justificationMode)
                .setUseLineSpacingFromFallbacks(true)
            // Line-break style settings exist on the builder only from API 33.
            if (Build.VERSION.SDK_INT >= 33) {
                MediaCapabilities.setLineBreakConfig(
                    builder,
                    lineBreakStyle,
                    lineBreakWordStyle
                )
            }
            // Further builder options are applied only on API 35 and above.
            if (Build.VERSION.SDK_INT >= 35) {
                CameraHelpers.applyApi35Options(builder)
            }
            return builder.build()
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
            // A pooled instance may hold values from an earlier use, so every field below is
            // assigned.
            var event = TouchEventPoolItem.pool.acquire() as TouchEventPoolItem?
            if (event == null) {
                event = TouchEventPoolItem()
            }
            // Timestamp and dispatch time share one uptime reading, which excludes deep sleep.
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
        fun decodeJsonObject(
            json: Json,
            discriminator: String,
            jsonObject: JsonObject,
            deserializer: DeserializationStrategy<*>
        ): Any? {
            val decoder = JsonObjectDecoder(json, jsonObject, discriminator, deserializer.descriptor)
            return decoder.decodeSerializableValue(deserializer)
        }

        @JvmStatic
        fun parseViewEvent(jsonObject: com.google.gson.JsonObject): ViewEvent? {
            try {
                // Required keys (date, application, session, view, _dd and type) are read without
                // ?., so when one is absent the call fails and the failure is reported as a parse
                // error. Optional keys become null.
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
                // This check runs after every field is parsed, so a wrong type is reported only
                // when the rest of the object parses.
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
                // All three caught exception types become one JSON parse error.
                ThrowHelpers.throwJsonParseException("Unable to parse json into type ViewEvent", e)
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type ViewEvent", e)
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type ViewEvent", e)
            }
            // Reached only if throwJsonParseException returns.
            return null
        }

        @JvmStatic
        fun parseProfiling(jsonObject: com.google.gson.JsonObject): ViewEvent.Profiling? {
            try {
                // Both keys are optional, so an empty object gives a model with both fields null.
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
                // Both keys are required. A missing or non-numeric value becomes a parse error.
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
        @Throws(InvalidProtocolBufferException::class)
        fun decodeUtf8Buffer(buffer: ByteBuffer, offset: Int, size: Int): String? {
            var currentOffset = offset
            // The OR is non-negative only if offset, size and the remaining room are all
            // non-negative. For example, limit 12, offset 4 and size 10 give 12 - 4 - 10 = -2, so
            // the call logs and returns null.
            if ((currentOffset or size or (buffer.limit() - currentOffset - size)) >= 0) {
                val limit = currentOffset + size
                // Each input byte yields at most one char, and a four-byte sequence yields two
                // chars, so size chars always suffice.
                val resultArray = CharArray(size)
                var resultOffset = 0

                // Optimize for 100% ASCII.
                while (currentOffset < limit) {
                    val byte1 = buffer.get(currentOffset)
                    if (byte1 < 0) break
                    currentOffset++
                    resultArray[resultOffset++] = byte1.toChar()
                }

                while (currentOffset < limit) {
                    val byte1 = buffer.get(currentOffset++)
                    if (byte1 >= 0) {
                        // A single ASCII byte.
                        resultArray[resultOffset++] = byte1.toChar()

                        // Several sequential ASCII bytes.
                        while (currentOffset < limit) {
                            val byte2 = buffer.get(currentOffset)
                            if (byte2 < 0) break
                            currentOffset++
                            resultArray[resultOffset++] = byte2.toChar()
                        }

                        continue
                    }
                    if (byte1 < (-0x20).toByte()) { // is two-byte encoding?
                        // The two-byte form needs one more byte inside limit. Otherwise the input
                        // is malformed, not merely incomplete.
                        if (currentOffset >= limit) { // not enough bytes available?
                            throw InvalidProtocolBufferException.invalidUtf8()
                        }
                        val byte2: Byte = buffer.get(currentOffset++)
                        Utf8DecodeUtil.handleTwoBytes(byte1, byte2, resultArray, resultOffset++)
                        continue
                    }
                    if (byte1 < (-0x10).toByte()) { // is three-byte encoding?
                        // The three-byte form needs two more bytes before limit.
                        if (currentOffset >= limit - 1) { // not enough bytes available?
                            throw InvalidProtocolBufferException.invalidUtf8()
                        }
                        val byte2: Byte = buffer.get(currentOffset++)
                        val byte3: Byte = buffer.get(currentOffset++)
                        Utf8DecodeUtil.handleThreeBytes(byte1, byte2, byte3, resultArray, resultOffset++)
                        continue
                    }
                    // is four-byte encoding?
                    if (currentOffset >= limit - 2) { // not enough bytes available?
                        throw InvalidProtocolBufferException.invalidUtf8()
                    }
                    val byte2 = buffer.get(currentOffset++)
                    val byte3 = buffer.get(currentOffset++)
                    val byte4 = buffer.get(currentOffset++)
                    Utf8DecodeUtil.handleFourBytes(byte1, byte2, byte3, byte4, resultArray, resultOffset)
                    // 4-byte case requires two chars.
                    resultOffset += 2
                }

                // Only the filled prefix is used, because multi-byte sequences produce fewer chars
                // than bytes.
                return String(resultArray, 0, resultOffset)
            }
            // On this path currentOffset still equals offset.
            Logger6.reportFormatted("buffer limit=%d, index=%d, limit=%d", arrayOf<Any>(buffer.limit(), currentOffset, size))
            return null
        }

        @JvmStatic
        fun validateUtf8Partial(state: Int, buffer: ByteBuffer, index: Int, limit: Int): Int {
            var index = index
            // A non-zero state resumes a character that was split across the previous range. Its
            // low 8 bits hold the lead byte.
            if (state != 0) {
                // The previous decoded unit is still incomplete.
                if (index >= limit) {
                    // No new bytes, so the pending state is returned unchanged.
                    return state
                }
                val byte1 = state.toByte()
                if (byte1 < (-0x20).toByte()) {
                    // Two-byte form. 0xC0 and 0xC1 are invalid leading bytes.
                    if (byte1 < (-0x3e).toByte()) {
                        return -1
                    }

                    // Check that byte 2 is a valid trailing byte.
                    if (buffer.get(index++) > (-0x41).toByte()) {
                        return -1
                    }
                } else if (byte1 < (-0x10).toByte()) {
                    // Three-byte form. The state keeps byte 2 inverted; zero means it is still missing.
                    var byte2: Byte = (state shr 8).inv().toByte()
                    val next: Int
                    if (byte2 == 0.toByte()) {
                        next = index + 1
                        byte2 = buffer.get(index)
                        if (next >= limit) {
                            // Byte 2 is only recorded here; it is range-checked on the next call,
                            // once byte 3 is available.
                            return Utf8.incompleteStateFor(byte1.toInt(), byte2.toInt())
                        }
                    } else {
                        next = index
                    }
                    // 0xE0 needs a second byte of at least 0xA0 to reject overlong forms, and 0xED
                    // needs one below 0xA0 to reject surrogate code points.
                    if (byte2 > (-0x41).toByte() ||
                        byte1 == (-0x20).toByte() && byte2 < (-0x60).toByte() ||
                        byte1 == (-0x13).toByte() && byte2 >= (-0x60).toByte()
                    ) {
                        return -1
                    }
                    index = next + 1
                    if (buffer.get(next) > (-0x41).toByte()) {
                        return -1
                    }
                } else {
                    // Four-byte form. Bytes 2 and 3 may still be missing.
                    var byte2: Int = (state shr 8).inv().toByte().toInt()
                    var currentIndex: Int
                    var byte3: Byte
                    if (byte2 == 0) {
                        currentIndex = index + 1
                        byte2 = buffer.get(index).toInt()
                        if (currentIndex >= limit) {
                            return Utf8.incompleteStateFor(byte1.toInt(), byte2)
                        }
                        byte3 = 0
                    } else {
                        // Byte 3 is stored uninverted in bits 16 to 23. Zero again means missing,
                        // because a continuation byte is never zero.
                        byte3 = (state shr 16).toByte()
                        currentIndex = index
                    }
                    if (byte3 == 0.toByte()) {
                        val afterByte3 = currentIndex + 1
                        byte3 = buffer.get(currentIndex)
                        if (afterByte3 >= limit) {
                            return Utf8.incompleteStateFor(byte1.toInt(), byte2, byte3.toInt())
                        }
                        currentIndex = afterByte3
                    }
                    if (byte2 > -0x41) {
                        return -1
                    }
                    byte2 += 0x70
                    // Worked example of the combined check after adding 0x70 to byte 2. Lead 0xF0
                    // shifted left 28 gives 0, so byte 2 = 0x90 gives 0 (valid) but 0x8F gives -1
                    // (overlong, rejected). Lead 0xF4 shifted gives 0x40000000, so byte 2 = 0x8F
                    // still passes while 0x90 gives 1 (above U+10FFFF, rejected). Leads above 0xF4
                    // always fail.
                    if (((byte2 + (byte1.toInt() shl 28)) shr 30) != 0 || byte3 > (-0x41).toByte()) {
                        return -1
                    }
                    index = currentIndex + 1
                    if (buffer.get(currentIndex) > (-0x41).toByte()) {
                        return -1
                    }
                }
            }

            val processor = Utf8.processor
            // Skip over ASCII eight bytes at a time (mask 0x8080808080808080).
            val asciiLimit = limit - 7
            var asciiEnd = index
            // The mask's bytes are all 0x80, so the test does not depend on the buffer's byte
            // order. asciiLimit keeps each 8-byte read inside limit.
            while (asciiEnd < asciiLimit && (buffer.getLong(asciiEnd) and -0x7f7f7f7f7f7f7f80L) == 0L) {
                asciiEnd += 8
            }
            var position = asciiEnd - index + index
            while (position < limit) {
                val next = position + 1
                val byte1 = buffer.get(position)
                if (byte1 < 0) {
                    if (byte1 < (-0x20).toByte()) {
                        if (next >= limit) {
                            // For an incomplete two-byte form the state is just the lead byte. Its
                            // validity is only checked when the next call resumes from it.
                            return byte1.toInt()
                        }
                        if (byte1 >= (-0x3e).toByte() && buffer.get(next) <= (-0x41).toByte()) {
                            position += 2
                            continue
                        }
                        return -1
                    }
                    if (byte1 < (-0x10).toByte()) {
                        if (next >= limit - 1) {
                            // Zero or one byte of the three-byte form remains, so the partial
                            // bytes are folded into the returned state for the next call.
                            return Utf8.incompleteStateFor(buffer, byte1.toInt(), next, limit - next)
                        }
                        val byte2 = buffer.get(next)
                        if (byte2 <= (-0x41).toByte() &&
                            (byte1 != (-0x20).toByte() || byte2 >= (-0x60).toByte()) &&
                            (byte1 != (-0x13).toByte() || byte2 < (-0x60).toByte()) &&
                            buffer.get(position + 2) <= (-0x41).toByte()
                        ) {
                            position += 3
                            continue
                        }
                        return -1
                    }
                    if (next >= limit - 2) {
                        return Utf8.incompleteStateFor(buffer, byte1.toInt(), next, limit - next)
                    }
                    val thirdIndex = position + 2
                    var byte2 = buffer.get(next).toInt()
                    if (byte2 > -0x41) {
                        return -1
                    }
                    byte2 += 0x70
                    // Same combined lead and second-byte range check as in the resumed four-byte
                    // case above: overlong forms after 0xF0 and values past U+10FFFF after 0xF4
                    // both make the shifted sum non-zero.
                    if (((byte2 + (byte1.toInt() shl 28)) shr 30) != 0) {
                        return -1
                    }
                    val fourthIndex = position + 3
                    if (buffer.get(thirdIndex) > (-0x41).toByte()) {
                        return -1
                    }
                    position += 4
                    if (buffer.get(fourthIndex) > (-0x41).toByte()) {
                        return -1
                    }
                } else {
                    position = next
                }
            }
            // Zero means the range ended on a character boundary. -1 means malformed input, and
            // any other value is a state to pass to the next call.
            return 0
        }

        @JvmStatic
        fun computeCursorBounds(
            ignored: Ignored,
            selection: Int,
            layout: TextLayoutHolder,
            paintResult: TextLayoutResult?,
            isRtl: Boolean,
            containerWidth: Int
        ): Rect2 {
            val rawCursorRect: Rect2 = if (paintResult != null) {
                // The selection is mapped into the transformed text before the cursor is looked
                // up.
                paintResult.getCursorRect(
                    layout.offsetMapping.originalToTransformed(selection)
                )
            } else {
                // Without a layout result the cursor starts from an empty rect.
                Rect2.EMPTY
            }
            val cursorWidthPx: Int = ignored.roundToPx(2.0f)
            val cursorLeft: Float = rawCursorRect.left
            // RTL mirrors the cursor inside the container. With a width of 100, left 30 and cursor
            // width 2, LTR gives 30 to 32 and RTL gives 68 to 70.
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
