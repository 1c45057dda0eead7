/*
 * Gathers static helpers for several unrelated jobs: polymorphic JSON checks for
 * kotlinx.serialization, copying Kotlin reflection parameter descriptors, escaping protobuf byte
 * strings, Gson parsers for small model types, carry-less arithmetic on binary polynomials held in
 * three longs, stream skipping, and writing app, build and device facts into crash metadata tabs.
 * Every helper sits in the companion object with @JvmStatic, so callers need no instance. The
 * polynomial routines chain together: multiply builds partial products with fillMultiplyTable and
 * hands a six-word product to reduce, while squareRepeated alternates square and reduce. The only
 * shared mutable state is the typeface field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package unnamed

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.os.SystemClock
import android.os.UserHandle
import android.os.UserManager
import android.system.ErrnoException
import android.system.Os
import android.system.OsConstants
import android.webkit.WebView

import androidx.compose.runtime.Anchor
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeOwner
import androidx.compose.runtime.SlotWriter
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.protobuf.ByteString

import com.datadog.android.api.context.UserInfo
import com.google.gson.JsonObject
import com.squareup.crash.CrashMetadata.Tab
import com.squareup.sdk.mobilepayments.MobilePaymentsSdkPosBuildModule
import com.squareup.systempermissions.SystemPermission

import java.io.InputStream
import java.util.LinkedHashMap

import kotlin.jvm.internal.Reflection
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.cachedSerialNames
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.JsonEncodingException
import kotlinx.serialization.protobuf.internal.ProtobufReader
import org.bouncycastle.math.raw.Interleave

/**
 * Abstract, so subclasses must implement transformType; none of the companion helpers below depend
 * on an instance.
 */
abstract class SupportUtils : TypeCheckerState.SupertypesPolicy.DoCustomTransform() {
    companion object {
        /**
         * Process-wide mutable slot exposed to Java as a plain static field; it stays null until
         * some caller assigns it, so readers must handle null.
         */
        @JvmField
        var typeface: Typeface? = null

        /**
         * Hands the writer, anchors and owner straight to RecomposeScopeImpl.adoptAnchoredScopes;
         * nothing is checked or added here.
         */
        @JvmStatic
        fun assignHandlers(writer: SlotWriter, list: List<Anchor>, invalidator: RecomposeScopeOwner) {
            RecomposeScopeImpl.adoptAnchoredScopes(writer, list, invalidator)
        }

        /**
         * Screens the kind of the actual serializer picked for a polymorphic value: enum kinds,
         * primitive kinds and polymorphic kinds each go to Preconditions2.check with a message
         * naming the problem, and every other kind, such as classes and lists, passes with no call
         * at all.
         */
        @JvmStatic
        fun checkPolymorphicSerializer(serializer: SerialKind) {
            when (serializer) {
                is SerialKind.ENUM -> {
                    Preconditions2.check("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
                }

                is PrimitiveKind -> {
                    Preconditions2.check("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
                }

                is PolymorphicKind -> {
                    Preconditions2.check("Actual serializer for polymorphic cannot be polymorphic itself")
                }

                else -> {}
            }
        }

        /**
         * Resolves the JSON field name that carries the type tag: the first JsonClassDiscriminator
         * annotation on the descriptor wins, and only when none exists does the Json instance's
         * configured classDiscriminator apply. A class annotated with discriminator "kind"
         * therefore keeps "kind" even under a Json whose default is "type".
         */
        @JvmStatic
        fun getClassDiscriminator(descriptor: SerialDescriptor, json: Json): String {
            for (annotation in descriptor.annotations) {
                if (annotation is JsonClassDiscriminator) {
                    return annotation.discriminator
                }
            }
            return json.configuration.classDiscriminator
        }

        /**
         * Builds one parameter descriptor per (type, parameter) pair, using the given owner and
         * the new type. zip stops at the shorter list, so extra types or parameters are ignored.
         */
        @JvmStatic
        fun copyValueParameters(
            list: ArrayList<KotlinType>,
            list1: List<ValueParameterDescriptor>,
            owner: CallableDescriptor
        ): ArrayList<ValueParameterDescriptor> {
            val zipped = list.zip(list1)
            val result = ArrayList<ValueParameterDescriptor>(zipped.size)
            for ((type, parameter) in zipped) {
                val index = parameter.index
                val annotations = parameter.annotations
                val name = parameter.name
                val descriptor = parameter
                // Default-value, crossinline and noinline flags are carried over unchanged; only
                // the owner and the type differ from the old parameter.
                val isRealInstance = descriptor.declaresDefaultValue()
                val typeModifier = descriptor.isCrossinline
                val isInternal = descriptor.isNoinline
                var delegateType: KotlinType? = null
                // Only vararg parameters get an element type, and it is recomputed from the new
                // type through the owner's built-ins rather than copied, so it matches the
                // replacement type; all other parameters get null.
                if (descriptor.varargElementType != null) {
                    delegateType = DescriptorUtilsKt.getBuiltIns(owner).getArrayElementType(type)
                }
                val source = parameter.source
                result.add(ValueParameterDescriptorImpl(
                    owner, null, index, annotations,
                    name, type, isRealInstance, typeModifier, isInternal, delegateType, source
                ))
            }
            return result
        }

        /**
         * Renders bytes as text in C-style escaped form: named escapes for the ten listed control
         * and quote bytes, printable ASCII 32 to 126 as itself, and a three-digit octal escape for
         * everything else. The builder is sized to the byte count, which is only a lower bound
         * once escapes appear.
         */
        @JvmStatic
        fun escapeBytes(string: ByteString): String {
            val builder = StringBuilder(string.size())
            for (i in 0..<string.size()) {
                // byteAt yields a signed byte, so 0x80 to 0xFF arrive as -128 to -1 and always
                // take the octal branch.
                val value = string.byteAt(i).toInt()
                when (value) {
                    7 -> {
                        builder.append("\\a")
                    }

                    8 -> {
                        builder.append("\\b")
                    }

                    12 -> {
                        builder.append("\\f")
                    }

                    9 -> {
                        builder.append("\\t")
                    }

                    10 -> {
                        builder.append("\\n")
                    }

                    13 -> {
                        builder.append("\\r")
                    }

                    11 -> {
                        builder.append("\\v")
                    }

                    34 -> {
                        builder.append("\\\"")
                    }

                    39 -> {
                        builder.append("\\'")
                    }

                    92 -> {
                        builder.append("\\\\")
                    }

                    else -> {
                        if (value in 32..126) {
                            builder.append(value.toChar())
                        } else {
                            // octal escape
                            builder.append('\\')
                            // Masking each shifted value keeps the digits within the low 8 bits
                            // despite sign extension: byte 0xFF is -1 and gives 3, 7, 7, so \377;
                            // byte 0 gives \000. The top digit is masked with 3 because 8 bits
                            // leave only two bits for it.
                            builder.append((((value ushr 6) and 3) + 48).toChar())
                            builder.append((((value ushr 3) and 7) + 48).toChar())
                            builder.append(((value and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Copies every top-level member into an insertion-ordered map, keeping the Gson elements
         * as values without converting them, and wraps the map in Context2; an empty object gives
         * an empty map.
         */
        @JvmStatic
        fun parseContext(jsonObject: JsonObject): Context2? = try {
            val map: MutableMap<String, Any?> = LinkedHashMap<String, Any?>()
            for (entry in jsonObject.entrySet()) {
                map.put(entry.key, entry.value)
            }
            Context2(map)
        } catch (ex: NullPointerException) {
            ThrowHelpers.throwJsonParseException(
                "Unable to parse json into type Context",
                ex
            )
            null
        } catch (ex: IllegalStateException) {
            ThrowHelpers.throwJsonParseException(
                "Unable to parse json into type Context",
                ex
            )
            null
        } catch (ex: NumberFormatException) {
            ThrowHelpers.throwJsonParseException(
                "Unable to parse json into type Context",
                ex
            )
            null
        }

        @JvmStatic
        fun parseVersionInfo(jsonObject: JsonObject): LegacyNestedScrollDelegate? = try {
            // A missing key makes get return null, so getAsLong then fails with
            // NullPointerException and lands in that catch.
            val formatVersionElement = jsonObject.get("format_version")
            val formatVersion = formatVersionElement.getAsLong()
            // check throws IllegalStateException for any other version, so a format_version of 3
            // is reported through the IllegalStateException branch with the Dd message, just like
            // a malformed value; only exactly 2 produces a LegacyNestedScrollDelegate.
            check(formatVersion == 2L)
            LegacyNestedScrollDelegate()
        } catch (ex: NumberFormatException) {
            ThrowHelpers.throwJsonParseException(
                "Unable to parse json into type Dd",
                ex
            )
            null
        } catch (ex: IllegalStateException) {
            ThrowHelpers.throwJsonParseException(
                "Unable to parse json into type Dd",
                ex
            )
            null
        } catch (ex: NullPointerException) {
            ThrowHelpers.throwJsonParseException(
                "Unable to parse json into type Dd",
                ex
            )
            null
        }

        @JvmStatic
        fun parseContainerView(jsonObject: JsonObject): ContainerView2? = try {
            // A missing id ends in the NullPointerException branch; a numeric id is accepted in
            // its text form, because getAsString works on any JSON primitive.
            val idElement = jsonObject.get("id")
            val accessibilityIdentifier = idElement.getAsString()
            ContainerView2(accessibilityIdentifier)
        } catch (ex: NullPointerException) {
            ThrowHelpers.throwJsonParseException(
                "Unable to parse json into type ContainerView",
                ex
            )
            null
        } catch (ex: IllegalStateException) {
            ThrowHelpers.throwJsonParseException(
                "Unable to parse json into type ContainerView",
                ex
            )
            null
        } catch (ex: NumberFormatException) {
            ThrowHelpers.throwJsonParseException(
                "Unable to parse json into type ContainerView",
                ex
            )
            null
        }

        @JvmStatic
        fun parseSlowFrame(jsonObject: JsonObject): SlowFrame? = try {
            // Both start and duration must be present and readable as longs; either one missing or
            // malformed sends control to a catch with no default substituted, and the values are
            // passed on without range checks.
            val startElement = jsonObject.get("start")
            val start = startElement.getAsLong()
            val durationElement = jsonObject.get("duration")
            val duration = durationElement.getAsLong()
            SlowFrame(start, duration)
        } catch (ex: IllegalStateException) {
            ThrowHelpers.throwJsonParseException(
                "Unable to parse json into type SlowFrame",
                ex
            )
            null
        } catch (ex: NullPointerException) {
            ThrowHelpers.throwJsonParseException(
                "Unable to parse json into type SlowFrame",
                ex
            )
            null
        } catch (ex: NumberFormatException) {
            ThrowHelpers.throwJsonParseException(
                "Unable to parse json into type SlowFrame",
                ex
            )
            null
        }

        /**
         * Takes the first supertype of kind CLASS or ENUM_CLASS and climbs until a class whose
         * static scope is a LazyJavaStaticClassScope. Returns null when no such supertype exists.
         * Recursion depth equals the depth of the hierarchy.
         */
        @JvmStatic
        fun findEnclosingSealed(descriptor: ClassDescriptor): LazyJavaStaticClassScope? {
            var superclass: ClassDescriptor? = null
            for (supertype in descriptor.defaultType.constructor.supertypes) {
                // Any and Any? are skipped so they are never chosen as the next step of the climb.
                if (KotlinBuiltIns.isAnyOrNullableAny(supertype)) {
                    continue
                }
                val candidate = supertype.constructor.declarationDescriptor
                // Interfaces fail both tests, so only class or enum supertypes are followed; the
                // first match in supertype order is taken and later ones are ignored.
                if (DescriptorUtils.isClass(candidate) ||
                    DescriptorUtils.isEnumClass(candidate)
                ) {
                    superclass = candidate as ClassDescriptor
                    break
                }
            }
            if (superclass == null) {
                return null
            }
            // The input class's own static scope is never tested; only superclasses are, and the
            // first matching scope is returned as is.
            val memberScope = superclass.staticScope
            return if (memberScope is LazyJavaStaticClassScope) memberScope else findEnclosingSealed(superclass)
        }

        @JvmStatic
        fun hasAnyValue(value: UserInfo): Boolean {
            return value.id != null ||
                    value.name != null ||
                    value.email != null ||
                    value.additionalProperties.isNotEmpty()
        }

        /**
         * Carry-less multiplies two values of up to 44 bits, x0 by x1, and writes the product
         * split at bit 44 into result[offset] and result[offset + 1]. The table first gets
         * table[k] = k times x1 for k from 1 to 7, doubling by shifts and adding by xor; table[0]
         * is never written and must already be zero. x0 is then consumed in 3-bit windows, five
         * per 15-bit chunk.
         */
        @JvmStatic
        fun fillMultiplyTable(
            table: LongArray, x0: Long, x1: Long,
            result: LongArray, offset: Int
        ) {
            table[1] = x1
            table[2] = x1 shl 1
            table[3] = table[2] xor x1
            table[4] = table[2] shl 1
            table[5] = table[4] xor x1
            table[6] = table[3] shl 1
            table[7] = table[6] xor x1

            // The first chunk, bits 0 to 14 of x0, needs no shift; its largest term, a 46-bit
            // table entry shifted by 12, stays within 64 bits, so nothing overflows lo.
            val low = x0.toInt()
            var lo = table[low and 7] xor (table[(low ushr 3) and 7] shl 3) xor
                    (table[(low ushr 6) and 7] shl 6) xor (table[(low ushr 9) and 7] shl 9) xor
                    (table[(low ushr 12) and 7] shl 12)
            var hi = 0L
            // The loop runs twice, for the chunk at bit 30 and then the one at bit 15; reaching
            // shift 0 ends it. The chunk at 30 covers bits 30 to 44, enough for a 44-bit x0.
            var shift = 30
            do {
                val bits = (x0 ushr shift).toInt()
                val part = table[bits and 7] xor (table[(bits ushr 3) and 7] shl 3) xor
                        (table[(bits ushr 6) and 7] shl 6) xor (table[(bits ushr 9) and 7] shl 9) xor
                        (table[(bits ushr 12) and 7] shl 12)
                lo = lo xor (part shl shift)
                // Kotlin uses only the low 6 bits of a shift count, so ushr -30 is ushr 34 and
                // ushr -15 is ushr 49: exactly the bits that part shl shift pushed past bit 63 are
                // collected in hi.
                hi = hi xor (part ushr -shift)
                shift -= 15
            } while (shift > 0)
            // A 44-by-44-bit carry-less product spans at most 87 bits, so the low word keeps 44
            // bits and the high word the remaining 43: lo bits 44 to 63 become its bits 0 to 19
            // and hi fills from bit 20.
            result[offset] = lo and 0xFFFFFFFFFFFL
            result[offset + 1] =
                (lo ushr 44) xor (hi shl 20) // the carry bits out of lo combined with hi
        }

        /**
         * Squares a three-word polynomial into five unreduced words. Over GF(2), squaring only
         * spreads bits apart, bit i moving to bit 2i, so expand64To128 handles x[0] and x[1] into
         * result[0] to result[3].
         */
        @JvmStatic
        fun square(x: LongArray, result: LongArray) {
            Interleave.expand64To128(x, 0, 2, result, 0)
            // spread the low 8 bits of x[2] over 16 bits
            val top = x[2].toInt() and 0xff
            // Three mask-and-shift rounds move bit i to bit 2i; for top = 5 (binary 101) the steps
            // give 5, then 0x11, then 0x11, i.e. binary 10001. Reading 8 bits of x[2] covers the 3
            // bits reduce leaves there.
            val spread4 = (top or (top shl 4)) and 0xf0f
            val spread2 = (spread4 or (spread4 shl 2)) and 0x3333
            result[4] = ((spread2 or (spread2 shl 1)) and 0x5555).toLong() and 0xffffffffL
        }

        /**
         * Multiplies two reduced three-word polynomials and stores the reduced product in result.
         * Each input is cut into three 44-bit limbs, five 44-by-44 products of limb combinations
         * are taken with fillMultiplyTable, the pairs are recombined into a six-word unreduced
         * product in t, and reduce folds that back to three words.
         */
        @JvmStatic
        fun multiply(x: LongArray, y: LongArray, result: LongArray) {
            // t must start zeroed because fillMultiplyTable never writes t[0]; it is overwritten
            // with product words only after the last table fill.
            val t = LongArray(8) // lookup table reused by fillMultiplyTable
            val x0 = x[0] and 0xFFFFFFFFFFFL
            // Limb boundaries fall at bits 44 and 88: x1 takes x[0] bits 44 to 63 plus x[1] bits 0
            // to 23, and x2 takes the rest of x[1] plus x[2] moved to bit 40.
            val x1 = ((x[0] ushr 44) xor (x[1] shl 20)) and 0xFFFFFFFFFFFL
            val x2 = ((x[1] ushr 24) xor (x[2] shl 40)) and 0xFFFFFFFFFFFL
            val y0 = y[0] and 0xFFFFFFFFFFFL
            val y1 = ((y[0] ushr 44) xor (y[1] shl 20)) and 0xFFFFFFFFFFFL
            val y2 = ((y[1] ushr 24) xor (y[2] shl 40)) and 0xFFFFFFFFFFFL

            // partial products of the 44-bit limbs
            val h = LongArray(10)

            // Each call leaves one partial product as a pair: h[0..1] from the low limbs, h[2..3]
            // from the high limbs, h[4..5] from the xor of all three limbs, and h[6..7] and
            // h[8..9] from inputs with x1 and x2 shifted left by 1 and 2 bits.
            fillMultiplyTable(t, x0, y0, h, 0)

            fillMultiplyTable(t, x2, y2, h, 2)

            val x1_2_0 = x0 xor x1 xor x2
            val y1_2_0 = y0 xor y1 xor y2
            fillMultiplyTable(t, x1_2_0, y1_2_0, h, 4)

            val xShift = (x1 shl 1) xor (x2 shl 2)
            val yShift = (y1 shl 1) xor (y2 shl 2)
            fillMultiplyTable(t, x0 xor xShift, y0 xor yShift, h, 6)

            fillMultiplyTable(t, x1_2_0 xor xShift, y1_2_0 xor yShift, h, 8)

            // combine the partial products
            val h6 = h[6]
            val s8 = h[8] xor h6
            val h7 = h[7]
            val s9 = h7 xor h[9]
            val h0 = h[0]
            val h1 = h[1]
            val m1 = h1 xor h0 xor h[4]
            val m2 = h1 xor h[5]
            val h2 = h[2]
            // a0 and a1 can grow past bit 44; their excess moves up through a0 ushr 44 and a1 ushr
            // 44 into the next sum.
            val a0 = (s8 shl 1) xor h6 xor h0 xor (h2 shl 4) xor (h2 shl 1)
            val h3 = h[3]
            val a1 = m1 xor (s8 xor (s9 shl 1) xor h7) xor (h3 shl 4) xor (h3 shl 1) xor (a0 ushr 44)
            val a2 = m2 xor s9 xor (a1 ushr 44)

            // prefix xor over the shifted terms
            val d0 = ((a0 and 0xFFFFFFFFFFFL) ushr 1) xor ((a1 and 1L) shl 43)
            val d2 = a2 ushr 1
            // The steps xor in copies shifted by 1, 2, 4, 8, 16 and 32 bits, so bit i of q0
            // becomes the xor of bits 0 through i of d0; d0 = 5 (binary 101) gives 3 (binary 011).
            var q0 = d0 xor (d0 shl 1)
            q0 = q0 xor (q0 shl 2)
            q0 = q0 xor (q0 shl 4)
            q0 = q0 xor (q0 shl 8)
            q0 = q0 xor (q0 shl 16)
            q0 = (q0 xor (q0 shl 32)) and 0xFFFFFFFFFFFL
            // q0 ushr 43 is bit 43 of the masked prefix, the xor of all 44 bits of d0, which
            // continues the running xor into the next limb; q1 passes its own on to q2 the same
            // way.
            val d1 = ((a1 and 0xFFFFFFFFFFFL) ushr 1) xor ((a2 and 1L) shl 43) xor (q0 ushr 43)
            var q1 = d1 xor (d1 shl 1)
            q1 = q1 xor (q1 shl 2)
            q1 = q1 xor (q1 shl 4)
            q1 = q1 xor (q1 shl 8)
            q1 = q1 xor (q1 shl 16)
            q1 = (q1 xor (q1 shl 32)) and 0xFFFFFFFFFFFL
            val d2c = d2 xor (q1 ushr 43)
            var q2 = d2c xor (d2c shl 1)
            q2 = q2 xor (q2 shl 2)
            q2 = q2 xor (q2 shl 4)
            q2 = q2 xor (q2 shl 8)
            q2 = q2 xor (q2 shl 16)
            q2 = q2 xor (q2 shl 32)

            t[0] = h0
            val r1 = m1 xor q0 xor h2
            t[1] = r1
            val r2 = m2 xor q1 xor q0 xor h3
            t[2] = r2
            val r3 = q1 xor q2
            t[3] = r3
            val r4 = q2 xor h[2]
            t[4] = r4
            val r5 = h[3]
            t[5] = r5

            // repack the 44-bit limbs into 64-bit words
            t[0] = h0 xor (r1 shl 44)
            t[1] = (r1 ushr 20) xor (r2 shl 24)
            t[2] = (r2 ushr 40) xor (r3 shl 4) xor (r4 shl 48)
            t[3] = (r3 ushr 60) xor (r5 shl 28) xor (r4 ushr 16)
            t[4] = r5 ushr 36
            t[5] = 0L
            reduce(t, result)
        }

        /**
         * Folds an unreduced product of up to five words down to 131 bits held in three words:
         * bits at 131 and above are folded into lower bits by the fixed shift pattern below, and
         * only the low 3 bits of result[2] remain.
         */
        @JvmStatic
        fun reduce(h: LongArray, result: LongArray) {
            val h0 = h[0]
            val h1 = h[1]
            val h2 = h[2]
            val h3 = h[3]
            val h4 = h[4]

            // v0 and v1 fold the two highest words one word down first; v2 then carries bits 131
            // and up of the updated third word into result[0] and result[1].
            val v0 = h3 xor (h4 ushr 59)
            val v1 = h2 xor ((h4 ushr 3) xor (h4 ushr 1) xor h4 xor (h4 shl 5)) xor (v0 ushr 59)
            val v2 = v1 ushr 3

            result[0] = h0 xor ((v0 shl 61) xor (v0 shl 63)) xor v2 xor (v2 shl 2) xor (v2 shl 3) xor (v2 shl 8)

            result[1] = (v1 ushr 59) xor (h1 xor ((h4 shl 61) xor (h4 shl 63)) xor
                    ((v0 ushr 3) xor (v0 ushr 1) xor v0 xor (v0 shl 5)))

            result[2] = 7L and v1
        }

        /**
         * Squares x count times in a row, giving x to the power 2^count, with a reduction after
         * each square so intermediates stay three words; count = 3 runs square, reduce three times
         * over. A count of 0 or less still performs one square and reduce, since the check follows
         * the first reduce. Only the first square reads x; later rounds square result through the
         * scratch y.
         */
        @JvmStatic
        fun squareRepeated(x: LongArray, result: LongArray, count: Int) {
            var remaining = count
            val y = LongArray(5)
            square(x, y)
            while (true) {
                reduce(y, result)
                if (--remaining <= 0) {
                    break
                }
                square(result, y)
            }
        }

        @JvmStatic
        fun pickPoint(imagePoint: ProtobufReader, code: Long): ProtobufReader {
            // Only code 19500 (the missing tag) reads the tagless input; every other code reads the tagged one.
            val f = if (code == 19500L) imagePoint.objectTaglessInput() else imagePoint.objectInput()
            // Either input is wrapped in a new reader, which is what the caller gets back.
            return ProtobufReader(f)
        }

        /**
         * Skips count bytes unless the stream ends first, in which case it returns quietly having
         * skipped fewer, and callers cannot tell which happened. A negative count fails the
         * precondition, and 0 returns at once.
         */
        @JvmStatic
        fun skipFully(input: InputStream, count: Long) {
            androidx.core.util.Preconditions.checkArgument(count >= 0L)
            var remainingBytesToSkip = count
            while (remainingBytesToSkip > 0L) {
                var skipped = input.skip(remainingBytesToSkip)
                // skip may return 0 without being at end of stream, so one byte is read to tell
                // the cases apart: -1 means end, otherwise that byte counts as one skipped. With
                // count 10 and skip returning 0 then 9, the read takes 1 byte and the second skip
                // finishes.
                if (skipped <= 0L) {
                    if (input.read() == -1) {
                        return
                    }
                    skipped = 1L
                }
                remainingBytesToSkip -= skipped
            }
        }

        @JvmStatic
        fun reportAppEnvironment(sa: TaggedHolder2, application: Application) {
            val appFiles = application.getFilesDir()
            sa.logTabEvent(
                Tab.DEVICE, "dirAppFiles",
                appFiles.absolutePath + " writeable? " + appFiles.canWrite()
            )
            val dataDirectory = Environment.getDataDirectory()
            sa.logTabEvent(
                Tab.DEVICE,
                "dirEnvData",
                if (dataDirectory != null) dataDirectory.absolutePath + " writeable? " + dataDirectory.canWrite() else "[unavailable]"
            )
            sa.logTabEvent(
                Tab.DEVICE, "uptimeMillis",
                SystemClock.uptimeMillis().toString()
            )
            // Each SystemPermission entry may name several platform permissions; all of them go to
            // the same list, decided by that entry's hasPermission, and are shortened by the
            // prefix length, so android.permission.CAMERA is logged as CAMERA.
            val granted: MutableList<String> = ArrayList<String>()
            val notGranted: MutableList<String> = ArrayList<String>()
            for (permission in SystemPermission.entries) {
                val justNames: MutableList<String> = ArrayList<String>()
                for (realPermission in permission.permissionNames) {
                    justNames.add(realPermission.substring("android.permission.".length))
                }
                if (permission.hasPermission(application)) {
                    granted.addAll(justNames)
                } else {
                    notGranted.addAll(justNames)
                }
            }
            // Coarse location is checked on its own, outside the enum, and always ends up in
            // exactly one of the two lists.
            if (ContextCompat.checkSelfPermission(
                    application,
                    "android.permission.ACCESS_COARSE_LOCATION"
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                granted.add("ACCESS_COARSE_LOCATION")
            } else {
                notGranted.add("ACCESS_COARSE_LOCATION")
            }
            sa.logTabEvent(Tab.APP, "permsGranted", granted.toString())
            sa.logTabEvent(Tab.APP, "permsNotGranted", notGranted.toString())
            val packageManager = application.packageManager
            val packageName = application.packageName
            // Stays unknown when the platform reports no installer or either caught exception is
            // thrown.
            var installer = "unknown"
            try {
                // API 30 (R) and later use getInstallSourceInfo; older releases fall back to the
                // deprecated getInstallerPackageName.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    val installSourceInfo =
                        packageManager.getInstallSourceInfo(packageName)
                    val name = installSourceInfo.installingPackageName
                    if (name != null) {
                        installer = name
                    }
                } else {
                    @Suppress("DEPRECATION")
                    val name: String? = packageManager.getInstallerPackageName(packageName)
                    if (name != null) {
                        installer = name
                    }
                }
            } catch (ignored: IllegalArgumentException) {
            } catch (ignored: PackageManager.NameNotFoundException) {
            }
            sa.logTabEvent(Tab.APP, "installSource", installer)
        }

        @JvmStatic
        fun reportBuildInfo(
            za: CrashMetadataSink,
            application: Application,
            build: MobilePaymentsSdkPosBuildModule.MpsdkPosBuild
        ) {
            za.logTabEvent(Tab.MISC, "buildSha", build.gitSha)
            // localBuild is true only when gitSha equals that exact literal; any other value logs
            // false.
            za.logTabEvent(
                Tab.MISC,
                "localBuild",
                if (build.gitSha == "f4ke50a50a") "true" else "false"
            )
            za.logTabEvent(
                Tab.MISC,
                "registerVersionName",
                build.registerVersionName
            )
            za.logTabEvent(
                Tab.MISC,
                "registerVersionCode",
                build.registerVersionCode
                    .toString()
            )
            za.logTabEvent(Tab.MISC, "r8Version", build.r8Version)
            // The handle, the user manager and the serial lookup can each fail on their own, and
            // the logged text says which; any Throwable from getSerialNumberForUser becomes text
            // rather than propagating.
            val userHandle: UserHandle? = android.os.Process.myUserHandle()
            val userManager = application.getSystemService("user") as UserManager?
            val userIdentifier: String
            if (userHandle == null || userManager == null) {
                userIdentifier = "[unavailable - missing user or manager]"
            } else {
                userIdentifier = try {
                    userManager.getSerialNumberForUser(userHandle).toString()
                } catch (throwable: Throwable) {
                    "[unavailable - getSerialNumberForUser threw $throwable]"
                }
            }
            za.logTabEvent(
                Tab.USER,
                "userSerialNumber",
                userIdentifier
            )
            za.logTabEvent(Tab.DEVICE, "cpu", Build.CPU_ABI)
            za.logTabEvent(Tab.DEVICE, "brand", Build.BRAND)
            za.logTabEvent(Tab.DEVICE, "tags", Build.TAGS)
            // No current WebView package, or one without a versionName, logs Not available.
            val webviewPackage: PackageInfo? = WebView.getCurrentWebViewPackage()
            var chromiumVersion: String? = null
            if (webviewPackage != null) {
                chromiumVersion = webviewPackage.versionName
            }
            za.logTabEvent(Tab.DEVICE, "chromiumVersion", chromiumVersion ?: "Not available")
            var pageSize = "Not available"
            // A failing sysconf leaves the Not available text in place.
            try {
                pageSize = Os.sysconf(OsConstants._SC_PAGESIZE).toString()
            } catch (unused: ErrnoException) {
            }
            za.logTabEvent(Tab.DEVICE, "osPageSize", pageSize)
            za.logTabEvent(
                Tab.MISC,
                "processUniqueId",
                ProcessIdentity.uniqueId
            )
        }

        /**
         * toInt truncates toward zero, so a width of 1919.9 becomes 1919; NaN becomes 0 and values
         * beyond the Int range clamp.
         */
        @JvmStatic
        fun toAndroidSize(size: com.jalderix.nitro.camera.Size): android.util.Size {
            return android.util.Size(size.width.toInt(), size.height.toInt())
        }

        /**
         * Widening Int to Double is exact, so a round trip through toAndroidSize returns the same
         * size.
         */
        @JvmStatic
        fun toNitroSize(size: android.util.Size): com.jalderix.nitro.camera.Size {
            return com.jalderix.nitro.camera.Size(size.getWidth().toDouble(), size.getHeight().toDouble())
        }

        /**
         * Always throws; the message names the serial name and the simple class name of the
         * element actually produced, such as JsonArray or JsonPrimitive, since only a JsonObject
         * can take the discriminator.
         */
        @JvmStatic
        fun throwPolymorphicError(str: String, jsonElement: JsonElement) {
            throw JsonEncodingException(
                StringBuilder("Class with serial name ")
                    .append(str)
                    .append(" cannot be serialized polymorphically because it is represented as ")
                    .append(Reflection.getOrCreateKotlinClass(jsonElement.javaClass).simpleName)
                    .append(". Make sure that its JsonTransformingSerializer returns JsonObject, so class discriminator can be added to it.")
                    .toString()
            )
        }

        /**
         * Acts only when the base serializer is a SealedClassSerializer. If the actual
         * serializer's descriptor already has an element whose serial name equals the
         * discriminator str, the two would collide in the output, so throwIllegalState is called
         * naming both serial names; otherwise nothing happens. A subclass with a property
         * serialized as "type" under discriminator "type" takes this path.
         */
        @JvmStatic
        fun checkDiscriminatorConflict(serializer: SerializationStrategy<*>, serializer2: SerializationStrategy<*>, str: String) {
            if (serializer is SealedClassSerializer<*>) {
                val descriptor = serializer2.descriptor
                val namesSet = descriptor.cachedSerialNames()
                if (namesSet.contains(str)) {
                    val serialName = serializer.descriptor.serialName
                    PreconditionHelpers.throwIllegalState(
                        "Sealed class '${serializer2.descriptor.serialName}' cannot be serialized as base class '" +
                            serialName + "' because it has property name that conflicts with JSON class discriminator '" +
                            str + "'. You can either change class discriminator in JsonConfiguration, rename property with @SerialName annotation or fall back to array polymorphism"
                    )
                    return
                }
            }
        }
    }

    /**
     * Subclasses supply this transform; it is the only instance member, and the companion helpers
     * never call it.
     */
    abstract override fun transformType(source: TypeCheckerState, target: KotlinTypeMarker): RigidTypeMarker
}
