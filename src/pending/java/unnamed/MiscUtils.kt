/*
 * Collects independent static helpers in the MiscUtils companion. They cover ECDSA signature
 * checks and raw-to-DER conversion for JOSE, index and argument guards, kotlin-reflect descriptor
 * and erasure lookups, Compose modifier wrappers, RUM JSON parsing, camera error mapping,
 * length-delimited encoding and bounded stream reads. A few helpers call each other:
 * verifyEcdsaSignature relies on signatureLengthFor, colorSpaceName on isSameValue, safeToString
 * on identityHashHex, and getJvmPropertySignatureOrDefaults on getJvmPropertySignature. Most
 * failure paths hand their message to PreconditionHelpers or ThrowHelpers rather than throwing
 * directly. The file-level suppression lets the code reference declarations that would otherwise
 * be invisible, such as DispatchedContinuation.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import android.hardware.camera2.CameraAccessException
import android.os.Build
import android.util.Log
import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.scrollableArea
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.IntSize
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.media3.common.util.Assertions
import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.LongTaskEvent
import com.google.gson.JsonObject
import com.nimbusds.jose.JOSEException
import com.nimbusds.jose.JWSAlgorithm
import com.nimbusds.jose.crypto.impl.AlgorithmSupportMessage
import com.nimbusds.jose.crypto.impl.ECDSAProvider
import com.nimbusds.jose.jwk.Curve
import com.nimbusds.jose.jwk.ECParameterTable
import com.nimbusds.jose.shaded.gson.Gson
import com.nimbusds.jose.util.ByteUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigInteger
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.spec.ECParameterSpec
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.ProtoBufUtilKt
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlinx.coroutines.internal.DispatchedContinuation

abstract class MiscUtils {

    abstract fun toJsonObject(): JsonObject

    companion object {

        @JvmField
        var counter: Int = 0

        /**
         * Created once when the companion is initialized, and the same instance is shared by every
         * caller.
         */
        @JvmField
        val lookupTable = LookupTable(22)

        /**
         * The rates are in descending order. The array itself is mutable and shared, so writing an
         * element changes it for every reader.
         */
        @JvmField
        val SAMPLE_RATES = intArrayOf(44_100, 22_050, 11_025, 8_000)

        /**
         * Resolves a class first as a top-level member of its parent package, then as an inner
         * class of its resolved parent, recursing upward one name segment at a time.
         */
        @JvmStatic
        fun resolveClassDescriptor(source: ModuleDescriptor, fqName: FqName, location: NoLookupLocation): ClassDescriptor? {
            // The root name has no short name or parent, so the recursion stops here with null.
            if (!fqName.isRoot) {
                val classifier = source.getPackage(fqName.parent()).memberScope.getContributedClassifier(fqName.shortName(), location)
                val descriptor = classifier as? ClassDescriptor
                if (descriptor != null) {
                    return descriptor
                }
                // For a.b.Outer.Inner, package a.b.Outer holds no Inner, so a.b.Outer is resolved
                // (found in package a.b) and Inner is looked up in its inner-classes scope. A null
                // parent yields null.
                return (resolveClassDescriptor(source, fqName.parent(), location)?.unsubstitutedInnerClassesScope?.getContributedClassifier(fqName.shortName(), location) as? ClassDescriptor)
            }
            return null
        }

        /**
         * Thin wrapper over scrollableArea that fixes reverseScrolling to false and passes the
         * given overscroll effect through unchanged.
         */
        @JvmStatic
        fun lazyScrollable(
            modifier: Modifier,
            state: ScrollableState,
            orientation: Orientation,
            overscrollOwner: OverscrollEffect,
            enabled: Boolean,
            flingBehavior: FlingBehavior,
            interactionSource: MutableInteractionSource?,
        ): Modifier =
            modifier.scrollableArea(
                        state = state,
                        orientation = orientation,
                        enabled = enabled,
                        flingBehavior = flingBehavior,
                        interactionSource = interactionSource,
                        reverseScrolling = false,
                        overscrollEffect = overscrollOwner,
                    )

        @JvmStatic
        fun applyTag(modifier: Modifier, tag: String): Modifier =
            modifier.testTag(tag)

        /**
         * Maps each known InteractionAction to its matching PaymentActionResult singleton;
         * CancelRequestEvent is matched by type and the other two by identity.
         */
        @JvmStatic
        fun toColorModelSpec(action: InteractionAction): PaymentActionResult? =
            when (action) {
                is CancelRequestEvent -> CancelledResult.INSTANCE
                ActiveAction.INSTANCE -> ActiveResult.INSTANCE
                Idle2.INSTANCE -> IdleResult.INSTANCE
                else -> {
                    // For any other action, control goes to Unreachable.noWhenBranchMatched, and
                    // null is returned only if that call returns.
                    Unreachable.noWhenBranchMatched()
                    null
                }
            }

        /**
         * DispatchedContinuation supplies its own description. Any other continuation is rendered
         * as its toString plus '@' and its identity hash in hex.
         */
        @JvmStatic
        fun safeToString(continuation: Continuation<*>): String =
            when (continuation) {
                is DispatchedContinuation<*> -> continuation.toString()
                else -> try {
                    "$continuation@${identityHashHex(continuation)}"
                } catch (e: Throwable) {
                    // If the continuation's toString throws, the class name is used in place of
                    // toString, so the result still identifies the object.
                    val identityHashCode = identityHashHex(continuation)
                    StringBuilder(continuation.javaClass.name).append('@').append(identityHashCode).toString()
                }
            }

        /**
         * Encodes the string as a quoted, escaped JSON string literal using the Gson copy bundled
         * with nimbus-jose.
         */
        @JvmStatic
        fun toJson(value: String): String =
            Gson().toJson(value)

        /**
         * Compares against four fixed packed values by exact equality; any other value, including
         * zero, yields "Unknown".
         */
        @JvmStatic
        fun colorSpaceName(colorModel: Long): String =
            when {
                isSameValue(colorModel, 12884901888L) -> "Rgb"
                isSameValue(colorModel, 12884901889L) -> "Xyz"
                isSameValue(colorModel, 12884901890L) -> "Lab"
                isSameValue(colorModel, 17179869187L) -> "Cmyk"
                else -> "Unknown"
            }

        @JvmStatic
        fun applyColorSpaceIfSupported(value: Long, name: String) {
            // Trace.setCounter exists only from API 29, so on older releases this call does
            // nothing and the value is dropped.
            if (Build.VERSION.SDK_INT >= 29) {
                android.os.Trace.setCounter(name, value)
            }
        }

        // Converts a raw R||S ECDSA signature into its DER encoding.
        @JvmStatic
        @Throws(JOSEException::class)
        fun rawToDerSignature(jwsSignature: ByteArray): ByteArray {
            try {
                // R and S each take half the input. For odd lengths the last byte is ignored, and
                // an empty array fails on the first index access.
                val half = jwsSignature.size / 2
                var rLength = half
                // Leading zero bytes are skipped because DER integers are stored minimal.
                while (rLength > 0 && jwsSignature[half - rLength].toInt() == 0) {
                    rLength--
                }
                val rOffset = half - rLength
                // A first byte with the high bit set would read as negative in DER, so one extra
                // zero byte is reserved in front of it.
                val rEncodedLength = if (jwsSignature[rOffset] < 0) { rLength + 1 } else { rLength }
                var sLength = half
                while (sLength > 0 && jwsSignature[half * 2 - sLength].toInt() == 0) {
                    sLength--
                }
                val sOffset = half * 2 - sLength
                val sEncodedLength = if (jwsSignature[sOffset] < 0) { sLength + 1 } else { sLength }
                // For a 64-byte input where R starts 0x80 and S starts 0x12: rEncoded is 33 and
                // sEncoded is 32, so the sequence is 33+4+32=69. That gives a 71-byte result: 30
                // 45 02 21 00 R 02 20 S.
                val sequenceLength = rEncodedLength + 4 + sEncodedLength
                // Only one length byte is ever written, so sequences over 255 bytes cannot be
                // expressed and are rejected.
                if (sequenceLength > 255) {
                    throw JOSEException("Invalid ECDSA signature format")
                } else {
                    val derSignature: ByteArray
                    var offset: Int = 1
                    // Lengths below 128 fit in one byte. Otherwise byte 1 becomes 0x81, announcing
                    // one length byte, and everything after it shifts by one.
                    if (sequenceLength < 128) {
                        derSignature = ByteArray(sequenceLength + 2)
                    } else {
                        derSignature = ByteArray(sequenceLength + 3)
                        derSignature[1] = -127
                        offset = 2
                    }
                    derSignature[0] = 48
                    derSignature[offset] = sequenceLength.toByte()
                    val rTagOffset: Int = offset + 1
                    derSignature[rTagOffset] = 2
                    val rLengthOffset: Int = rTagOffset + 1
                    derSignature[rLengthOffset] = rEncodedLength.toByte()
                    val rValueOffset: Int = rLengthOffset + 1
                    val sTagOffset: Int = rValueOffset + rEncodedLength
                    // R is copied right-aligned into its slot, which ends at sTagOffset, so the
                    // reserved sign byte stays zero from array creation.
                    System.arraycopy(jwsSignature, rOffset, derSignature, sTagOffset - rLength, rLength)
                    derSignature[sTagOffset] = 2
                    derSignature[sTagOffset + 1] = sEncodedLength.toByte()
                    System.arraycopy(jwsSignature, sOffset, derSignature, sTagOffset + 2 + sEncodedLength - sLength, sLength)
                    return derSignature
                }
            } catch (e: Exception) {
                // Other failures, such as index errors on short or empty input, are wrapped so
                // callers only ever see JOSEException.
                if (e is JOSEException) {
                    throw e
                } else {
                    throw JOSEException(e.message, e)
                }
            }
        }

        /**
         * Rejects zero and negatives. A name of "count" and a value of 0 gives the message "count
         * > 0 required but it was 0".
         */
        @JvmStatic
        fun checkPositive(value: Int, name: String) {
            if (value <= 0) {
                throw IllegalArgumentException(StringBuilder(name).append(" > 0 required but it was ").append(value).toString())
            }
        }

        // Packs the float bits into the high 32 bits and the two flags into the low bits.
        @JvmStatic
        fun packFloatAndFlags(value: Float, firstFlag: Boolean, secondFlag: Boolean): Long =
            ((if (firstFlag) 1L else 0L) or (if (secondFlag) 2L else 0L)) and 4294967295L or (value.toRawBits().toLong() shl 32)

        /**
         * When position is already at or past limit: forward returns limit-position (zero or
         * negative) and reversed returns 0. Otherwise forward returns delta-position if
         * position<=delta, else 0 if limit-position<=delta, else delta.
         */
        @JvmStatic
        fun clampScrollDelta(delta: Int, position: Int, limit: Int, reversed: Boolean): Int {
            var result: Int = delta
            when {
                position >= limit -> {
                    if (reversed) {
                        result = 0
                    } else {
                        result = limit - position
                    }
                }
                // Reversed leaves delta unchanged while limit-position>delta. Forward example:
                // delta 5, position 3, limit 10 returns 2.
                if (!reversed) { position <= result } else { (limit - position) > result } -> {
                    if (!reversed) {
                        result = result - position
                    }
                }
                // Reversed with position>delta returns limit-position. A forward call reaches this
                // branch only when position>delta, and then returns 0 if limit-position<=delta.
                if (reversed) { position > result } else { (limit - position) <= result } -> {
                    result = if (reversed) {
                        limit - position
                    } else {
                        0
                    }
                }
                // Reversed with position<=delta and limit-position<=delta returns delta-position.
                // A forward call that fails every branch keeps delta as is, e.g. delta 2, position
                // 3, limit 10 returns 2.
                reversed -> {
                    result = result - position
                }
            }
            return result
        }

        /**
         * Animates size changes of the modified content. Without an explicit spec, the spring
         * built by CommonUtils.createSpring is used.
         */
        @JvmStatic
        fun withSpringAnimation(
            modifier: Modifier,
            animationSpec: FiniteAnimationSpec<IntSize> = CommonUtils.createSpring(400.0f, IntSize(1, 1), 1) as FiniteAnimationSpec<IntSize>
        ): Modifier =
            modifier.animateContentSize(animationSpec)

        /**
         * Valid indexes run from 0 to size-1, so size 0 rejects every index.
         */
        @JvmStatic
        fun checkIndexLessThanSize(index: Int, size: Int) {
            if (index < 0 || index >= size) {
                PreconditionHelpers.throwIndexOutOfBounds("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkNonNegative(value: Long, name: String) {
            if (value < 0) {
                throw IllegalArgumentException(StringBuilder(name).append(" (").append(value).append(") must be >= 0").toString())
            }
        }

        /**
         * Unlike checkIndexLessThanSize, index == size is accepted, which admits insertion or end
         * positions.
         */
        @JvmStatic
        fun checkPositionInRange(index: Int, size: Int) {
            if (index < 0 || index > size) {
                PreconditionHelpers.throwIndexOutOfBounds("index: $index, size: $size")
            }
        }

        /**
         * Bounds are checked before order. From 3 to 2 with size 5 is an illegal argument, while
         * from -1 or to 6 is out of bounds.
         */
        @JvmStatic
        fun checkSubRange(fromIndex: Int, toIndex: Int, size: Int) {
            if (fromIndex >= 0 && toIndex <= size) {
                if (fromIndex > toIndex) {
                    PreconditionHelpers.throwIllegalArgument("fromIndex: $fromIndex > toIndex: $toIndex")
                }
            } else {
                PreconditionHelpers.throwIndexOutOfBounds("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
        }

        /**
         * Each transaction returned has reordering enabled. Committing it is still up to the
         * caller.
         */
        @JvmStatic
        fun beginTransaction(manager: FragmentManager): FragmentTransaction {
            val transaction: FragmentTransaction = manager.beginTransaction()
            transaction.setReorderingAllowed(true)
            return transaction
        }

        /**
         * Checks run in this order: an all-zero signature, an algorithm mapped to a single curve
         * with known parameters, the exact R||S length, and then R and S each in 1..N-1. Each
         * failure throws JOSEException with its own message.
         */
        @JvmStatic
        @Throws(JOSEException::class)
        fun verifyEcdsaSignature(signature: ByteArray, algorithm: JWSAlgorithm) {
            var isZero: Boolean
            isZero = false
            var nonBlank = false
            // The scan stops at the first non-zero byte, so only an all-zero or empty signature is
            // treated as blank.
            for (b in signature) {
                if (b != 0.toByte()) {
                    nonBlank = true
                    break
                }
            }
            if (!nonBlank) {
                throw JOSEException("Blank signature")
            } else {
                val curves = Curve.forJWSAlgorithm(algorithm)
                // A null curve set or one holding several curves is treated as an unsupported
                // algorithm.
                if (curves != null && curves.size <= 1) {
                    val curve = curves.iterator().next()
                    val spec: ECParameterSpec? = ECParameterTable.get(curve)
                    if (spec != null) {
                        val length = signatureLengthFor(algorithm)
                        // For ES256 this requires exactly 64 bytes. An unsupported algorithm
                        // throws from signatureLengthFor itself.
                        if (signatureLengthFor(algorithm) != signature.size) {
                            throw JOSEException("Illegal signature length")
                        } else {
                            val half = length / 2
                            // The sign argument 1 reads each half as an unsigned big-endian
                            // integer, so a high first byte cannot make R or S negative.
                            val r = BigInteger(1, ByteUtils.subArray(signature, 0, half))
                            val s = BigInteger(1, ByteUtils.subArray(signature, half, half))
                            val zero = BigInteger.ZERO
                            if (s == zero || r == zero) {
                                isZero = true
                            }
                            if (!isZero) {
                                val order: BigInteger = spec.order
                                // compareTo(...) < 1 means N <= value, so any R or S equal to or
                                // above the curve order is rejected.
                                if (order.compareTo(r) < 1 || order.compareTo(s) < 1) {
                                    throw JOSEException("S and R must not exceed N")
                                } else if (r.mod(order) == zero || s.mod(order) == zero) {
                                    throw JOSEException("R or S mod N != 0 check failed")
                                }
                            } else {
                                throw JOSEException("S and R must not be 0")
                            }
                        }
                    } else {
                        throw JOSEException("Unsupported curve: $curve")
                    }
                } else {
                    throw JOSEException("Unsupported JWS algorithm: $algorithm")
                }
            }
        }

        /**
         * Identity covers two nulls and the same object. Otherwise equals is called only on a
         * non-null first argument.
         */
        @JvmStatic
        fun equalsNullSafe(first: Any?, second: Any?): Boolean =
            first === second || first != null && first == second

        @JvmStatic
        fun isSameValue(first: Long, second: Long): Boolean =
            first == second

        /**
         * Each known CameraAccessException reason gets its own code. IllegalArgumentException and
         * SecurityException get fixed codes, and anything unrecognized is logged under "CXCP" and
         * returns 11.
         */
        @JvmStatic
        fun mapCameraErrorCode(e: Exception): Int {
            return when (e) {
                is CameraAccessException -> when (e.reason) {
                    3 -> 0
                    1 -> 3
                    4 -> 1
                    5 -> 2
                    2 -> 6
                    else -> {
                        Log.w("CXCP", "Unexpected CameraAccessException: $e")
                        11
                    }
                }
                is IllegalArgumentException -> 7
                is SecurityException -> 8
                else -> {
                    // Only on API 28 is a RuntimeException whose top stack frame is
                    // _enableShutterSound given its own code, 10. The same exception elsewhere
                    // falls through to 11.
                    if (Build.VERSION.SDK_INT == 28) {
                        val methodName = when (e) {
                            is RuntimeException -> e.stackTrace.firstOrNull()?.methodName
                            else -> null
                        }
                        if (methodName == "_enableShutterSound") {
                            return 10
                        }
                    }
                    Log.w("CXCP", "Unexpected throwable: $e")
                    11
                }
            }
        }

        /**
         * Every key is optional, and an absent key leaves its property null. Type mismatches
         * surface as the three caught exceptions.
         */
        @JvmStatic
        fun parseDeviceModel(json: JsonObject): ActionEvent.Device? =
            try {
                ActionEvent.Device(
                    type = json.get("type")?.asString?.let(ActionEvent.DeviceType.Companion::fromJson),
                    name = json.get("name")?.asString,
                    model = json.get("model")?.asString,
                    brand = json.get("brand")?.asString,
                    architecture = json.get("architecture")?.asString,
                    locale = json.get("locale")?.asString,
                    locales = json.get("locales")?.asJsonArray?.map { it.asString },
                    timeZone = json.get("time_zone")?.asString,
                    batteryLevel = json.get("battery_level")?.asNumber,
                    powerSavingMode = json.get("power_saving_mode")?.asBoolean,
                    brightnessLevel = json.get("brightness_level")?.asNumber,
                )
            } catch (e: IllegalStateException) {
                // Each caught exception is passed, with its cause, to
                // ThrowHelpers.throwJsonParseException; null is returned only if that call
                // returns.
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Device", e)
                null
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Device", e)
                null
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Device", e)
                null
            }

        /**
         * Reads only "plan" and "session_precondition", each converted through its lookup. Other
         * keys are ignored.
         */
        @JvmStatic
        fun parseDdSession(json: JsonObject): ErrorEvent.DdSession? =
            try {
                ErrorEvent.DdSession(
                    plan = json.get("plan")?.asString?.let(ErrorPlanLookup::fromJsonValue),
                    sessionPrecondition = json.get("session_precondition")?.asString?.let(ErrorEvent.SessionPrecondition.Companion::fromJson),
                )
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type DdSession", e)
                null
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type DdSession", e)
                null
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type DdSession", e)
                null
            }

        /**
         * Reads the same keys as parseDeviceModel but builds DeviceInfo2 with the LongTaskEvent
         * device type, and reports errors under the same "Device" message.
         */
        @JvmStatic
        fun parseLongTaskDevice(json: JsonObject): DeviceInfo2? =
            try {
                DeviceInfo2(
                    deviceType = json.get("type")?.asString?.let(LongTaskEvent.DeviceType.Companion::fromJson),
                    name = json.get("name")?.asString,
                    model = json.get("model")?.asString,
                    brand = json.get("brand")?.asString,
                    architecture = json.get("architecture")?.asString,
                    locale = json.get("locale")?.asString,
                    locales = json.get("locales")?.asJsonArray?.map { it.asString },
                    timeZone = json.get("time_zone")?.asString,
                    batteryLevel = json.get("battery_level")?.asNumber,
                    powerSavingMode = json.get("power_saving_mode")?.asBoolean,
                    brightnessLevel = json.get("brightness_level")?.asNumber,
                )
            } catch (e: IllegalStateException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Device", e)
                null
            } catch (e: NumberFormatException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Device", e)
                null
            } catch (e: NullPointerException) {
                ThrowHelpers.throwJsonParseException("Unable to parse json into type Device", e)
                null
            }

        // Writes the field key, a varint length prefix and then the payload.
        @JvmStatic
        fun encodeLengthDelimited(field: LengthDelimitedField): ByteBuffer {
            val payload = field.payload
            // The spare 9 bytes cover the one-byte key plus a varint length of up to the seven
            // bytes checkState allows.
            val result = ByteBuffer.allocate(payload.remaining() + 9)
            // The key is the field number shifted left three bits with wire type 2 in the low
            // bits. Field 1 gives 0x0A.
            result.put(((field.fieldNumber shl 3) or 2).toByte())
            var remaining = payload.remaining()
            // An empty payload fails here, so a zero length is never written.
            Assertions.checkArgument(remaining > 0)
            var shifted = remaining
            var byteCount = 0
            // Counts 7-bit groups. A length of 300 shifts to 2 and then 0, so it needs 2 bytes.
            do {
                byteCount++
                shifted = shifted shr 7
            } while (shifted != 0)
            val lengthBuffer = ByteBuffer.allocate(byteCount)
            // Lengths needing eight or more varint bytes are refused.
            Assertions.checkState(byteCount < 8)
            var i = 0
            while (i < byteCount) {
                // Least significant group first, with the high bit set while more groups follow.
                // 300 encodes as 0xAC and then 0x02.
                var encoded: Int = (remaining and 127).toByte().toInt()
                remaining = remaining shr 7
                if (remaining != 0) {
                    encoded = encoded or 128
                }
                lengthBuffer.put(encoded.toByte())
                i++
            }
            (lengthBuffer as Buffer).flip()
            result.put(lengthBuffer)
            // duplicate() reads the payload without moving the caller's buffer position, and the
            // final flip makes the result readable from index 0 up to the bytes written.
            result.put(payload.duplicate())
            (result as Buffer).flip()
            return result
        }

        /**
         * Uses the identity hash, so an overridden hashCode has no effect, and the result is
         * lowercase hex without padding.
         */
        @JvmStatic
        fun identityHashHex(obj: Any?): String =
            Integer.toHexString(System.identityHashCode(obj))

        @JvmStatic
        fun computeJvmErasure(classifier: KClassifier): KClass<*>? =
            // A class is its own erasure. A type parameter takes the bound that names a class
            // which is neither an interface nor an annotation, else its first bound, and with no
            // bounds at all the erasure is Any.
            classifier.jvmErasure

        /**
         * Delegates to kotlin-reflect's jvmErasure, which erases the type's classifier by the same
         * rules as computeJvmErasure.
         */
        @JvmStatic
        fun computeErasureOfType(type: KType): KClass<*>? {
            return type.jvmErasure
        }

        /**
         * Null when the property has no JVM signature extension. The field request takes
         * precedence over the synthetic-method request, and with neither flag set the result is
         * null.
         */
        @JvmStatic
        fun getJvmPropertySignature(
            property: ProtoBuf.Property,
            strings: NameResolver,
            holder: TypeTable,
            forField: Boolean,
            forSyntheticMethod: Boolean,
            requireFieldFlag: Boolean,
        ): MemberSignature? =
            (ProtoBufUtilKt.getExtensionOrNull(property, JvmProtoBuf.propertySignature) as JvmProtoBuf.JvmPropertySignature?)
                ?.let { jvmPropertySignature ->
                    when {
                        // A missing field signature returns null from the whole function, not just
                        // from this branch. requireFieldFlag is passed straight to the field
                        // lookup.
                        forField -> (MemberSignature.Companion as MemberSignature.Companion).fromJvmMemberSignature(JvmProtoBufUtil.INSTANCE.getJvmFieldSignature(
                            property,
                            strings,
                            holder,
                            requireFieldFlag,
                        ) ?: return null)
                        // The method's name and descriptor are indexes resolved through the
                        // NameResolver string table.
                        forSyntheticMethod && jvmPropertySignature.hasSyntheticMethod() -> (MemberSignature.Companion as MemberSignature.Companion).fromMethodNameAndDesc(
                            strings.getString(jvmPropertySignature.syntheticMethod.name),
                            strings.getString(jvmPropertySignature.syntheticMethod.desc))
                        else -> null
                    }
                }

        /**
         * A cleared bit 8 asks for the field and a cleared bit 16 for the synthetic method. For
         * example, mask 8 skips the field and asks only for the synthetic method.
         */
        @JvmStatic
        fun getJvmPropertySignatureOrDefaults(property: ProtoBuf.Property, strings: NameResolver, holder: TypeTable, mask: Int): MemberSignature? =
            getJvmPropertySignature(
                property,
                strings,
                holder,
                (mask and 8) == 0,
                (mask and 16) == 0,
                true,
            )

        /**
         * Lengths are for concatenated R||S: two 32-byte halves for ES256 and ES256K, 48-byte
         * halves for ES384, and 66-byte halves for ES512. Any other algorithm throws.
         */
        @JvmStatic
        @Throws(JOSEException::class)
        fun signatureLengthFor(algorithm: JWSAlgorithm): Int =
            when (algorithm) {
                JWSAlgorithm.ES256 -> 64
                JWSAlgorithm.ES256K -> 64
                JWSAlgorithm.ES384 -> 96
                JWSAlgorithm.ES512 -> 132
                else -> throw JOSEException(
                    AlgorithmSupportMessage.unsupportedJWSAlgorithm(
                        algorithm,
                        ECDSAProvider.SUPPORTED_ALGORITHMS,
                    )
                )
            }

        /**
         * For a member of Inner nested in a top-level Outer, the walk recurses from the member to
         * Inner and returns Outer, so the outermost class is returned, not the nearest one.
         */
        @JvmStatic
        fun findOuterClassDescriptor(declaration: DeclarationDescriptor): ClassDescriptor? {
            val declarationContainer = declaration.containingDeclaration
            // The walk climbs containing declarations until the parent sits directly inside a
            // package fragment, and returns that parent only if it is a class.
            if (declarationContainer != null && declaration !is PackageFragmentDescriptor) {
                if (declarationContainer.containingDeclaration !is PackageFragmentDescriptor) {
                    return findOuterClassDescriptor(declarationContainer)
                }
                if (declarationContainer is ClassDescriptor) {
                    return declarationContainer
                }
            }
            return null
        }

        /**
         * The answer comes from ExtraCroppingQuirk on every call; nothing is cached here.
         */
        @JvmStatic
        fun isSamsungCroppingQuirk(): Boolean {
            // Only the listed Samsung models, within their SDK range, are affected.
            return ExtraCroppingQuirk.isEnabled()
        }

        /**
         * Reads the whole stream in chunks of up to 8192 bytes, but never accepts more than limit
         * bytes. End of stream returns everything collected so far.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun readBytesWithLimit(stream: InputStream, limit: Int): ByteArray? {
            // Accepted limits run from 1 to 10485760. Anything outside is reported through
            // throwIllegalArgument, and null is returned only if that call returns.
            if (1 > limit || limit >= 10485761) {
                PreconditionHelpers.throwIllegalArgument("Invalid document byte limit.")
                return null
            } else {
                val byteArrayOutputStream = ByteArrayOutputStream()
                val byteArray = ByteArray(8192)
                while (true) {
                    // Asking for one byte more than the remaining room lets an oversize stream be
                    // detected. With limit 10 and nothing read yet, up to 11 bytes are requested.
                    val read = stream.read(byteArray, 0, Math.min(8192, limit - byteArrayOutputStream.size() + 1))
                    return when {
                        read < 0 -> byteArrayOutputStream.toByteArray()
                        read == 0 -> {
                            // A zero-byte read with no end of stream is refused rather than
                            // retried, so the loop cannot spin forever.
                            PreconditionHelpers.throwIllegalArgument("Document provider did not make read progress.")
                            null
                        }
                        // Bytes that overflow the limit are never written, so the output buffer
                        // holds at most limit bytes.
                        byteArrayOutputStream.size() + read > limit -> {
                            PreconditionHelpers.throwIllegalArgument("Document exceeds the permitted byte limit.")
                            null
                        }
                        else -> {
                            byteArrayOutputStream.write(byteArray, 0, read)
                            continue
                        }
                    }
                }
            }
        }

        /**
         * Returns silently for non-null values. Null goes to Unreachable.throwNullPointer with the
         * given message.
         */
        @JvmStatic
        fun requireNotNull(value: Any?, message: String) {
            if (value != null) {
                return
            }
            Unreachable.throwNullPointer(message)
        }
    }
}
