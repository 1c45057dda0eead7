/*
 * Gathers static helpers for several jobs: error building, Compose resource lookup, protobuf enum
 * mapping, byte escaping, size formatting, JSON model parsing, binary field arithmetic, UTF-8
 * checking and pointer event adjustment. No helper keeps state between calls. The field helpers
 * form one chain: multiplyFieldElements builds partial products with precomputeMultiples and folds
 * them with reduceFieldElement, which squareFieldElementRepeated also uses after each squaring.
 * findInvalidUtf8Index hands sequences cut short by the limit to partialUtf8Codepoint, which uses
 * combineUtf8Pair.
 */
package unnamed

import android.content.Context
import android.view.MotionEvent
import androidx.compose.ui.platform.LocalContext
import com.datadog.android.rum.model.ViewEvent.ViewEventSource
import com.google.gson.JsonObject
import com.google.protobuf.ByteString
import java.lang.reflect.Method
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

public object CodeUtils {
    /**
     * Always throws IllegalArgumentException. The index picks the parameter name in the first
     * switch and the method name in the second. For example, index 5 gives 'subtype' of
     * assertSubtype, index 3 gives 'a' of assertEqualTypeConstructors, and index 0 or any unlisted
     * index gives 'a' of assertEqualTypes.
     */
    @JvmStatic
    fun `throwNullParameterError`(index: Int): Nothing {
        val os = arrayOfNulls<String>(3)
        when (index) {
            1, 4 -> {
                os[0] = "b"
            }

            2, 7 -> {
                os[0] = "typeCheckingProcedure"
            }

            5, 10 -> {
                os[0] = "subtype"
            }

            6, 11 -> {
                os[0] = "supertype"
            }

            8 -> {
                os[0] = "type"
            }

            9 -> {
                os[0] = "typeProjection"
            }

            else -> {
                os[0] = "a"
            }
        }
        os[1] = "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckerProcedureCallbacksImpl"
        when (index) {
            3, 4 -> {
                os[2] = "assertEqualTypeConstructors"
            }

            5, 6, 7 -> {
                os[2] = "assertSubtype"
            }

            8, 9 -> {
                os[2] = "capture"
            }

            10, 11 -> {
                os[2] = "noCorrespondingSupertype"
            }

            else -> {
                os[2] = "assertEqualTypes"
            }
        }
        val format = java.lang.String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", *os)
        val iae = IllegalArgumentException(format)
        throw iae
    }

    /**
     * Reads two values through composer.k, one keyed by androidx.compose.ui.platform.l.h and one
     * by LocalContext, and casts them to DensityConverter and Context. A value of another type
     * fails with ClassCastException. The density, the context's resources and holder are packed
     * into the result.
     */
    @JvmStatic
    fun `createResourcesHolder`(holder: ComposeContextHolder, composer: g72, flags: Int): ResourcesHolder {
        val densityLocal = composer.k(androidx.compose.ui.platform.l.h)
        val density = densityLocal as DensityConverter
        val contextLocal = composer.k(LocalContext)
        val context = contextLocal as Context
        val resources = context.resources
        return ResourcesHolder(holder, density, resources)
    }

    /**
     * Looks the enum ordinal up in ProtoSwitchMaps2.callableMemberKindMap and maps slots 1 to 6
     * onto a93 values. Null becomes -1 and, like any other unlisted slot, falls to a93.a, the same
     * result as slot 2.
     */
    @JvmStatic
    fun `toDescriptorVisibility`(visibility: ProtoBuf.Visibility?): z83 {
        var index: Int
        if (visibility == null) {
            index = -1
        } else {
            index = ProtoSwitchMaps2.`callableMemberKindMap`[visibility.ordinal]
        }
        val mapped = index
        when (mapped) {
            1 -> {
                return a93.d
            }

            2 -> {
                return a93.a
            }

            3 -> {
                return a93.b
            }

            4 -> {
                return a93.c
            }

            5 -> {
                return a93.e
            }

            6 -> {
                return a93.f
            }

            else -> {
                return a93.a
            }
        }
    }

    /**
     * Writes one unit per byte. The ten listed bytes (seven control bytes, backslash and both
     * quotes) get named escapes, printable ASCII 32 to 126 is kept, and everything else becomes a
     * backslash plus three octal digits. toInt sign-extends, so bytes from 128 up arrive negative,
     * but the shifts and masks read only the low eight bits. For example, -128 becomes \200, -1
     * becomes \377 and 0 becomes \000.
     */
    @JvmStatic
    fun `escapeBytes`(bytes: opc): String {
        val `stringBuilder` = StringBuilder(bytes.size())
        var `i` = 0
        while (i < bytes.size()) {
            val `b` = bytes.byteAt(i).toInt()
            when (b) {
                7 -> {
                    `stringBuilder`.append("\\a")
                }

                8 -> {
                    `stringBuilder`.append("\\b")
                }

                12 -> {
                    `stringBuilder`.append("\\f")
                }

                10 -> {
                    `stringBuilder`.append("\\n")
                }

                13 -> {
                    `stringBuilder`.append("\\r")
                }

                9 -> {
                    `stringBuilder`.append("\\t")
                }

                11 -> {
                    `stringBuilder`.append("\\v")
                }

                92 -> {
                    `stringBuilder`.append("\\\\")
                }

                39 -> {
                    `stringBuilder`.append("\\\'")
                }

                34 -> {
                    `stringBuilder`.append("\\\"")
                }

                // Printable ASCII is kept, everything else becomes a three-digit octal escape.
                else -> if (b >= 32 && b <= 126) {
                    `stringBuilder`.append(b.toChar())
                } else {
                    `stringBuilder`.append('\\')
                    `stringBuilder`.append((((b ushr 6) and 3) + 48).toChar())
                    `stringBuilder`.append((((b ushr 3) and 7) + 48).toChar())
                    `stringBuilder`.append(((b and 7) + 48).toChar())
                }
            }
            i++
        }
        return `stringBuilder`.toString()
    }

    /**
     * Gives the same escapes as escapeBytes, since it only wraps byteString in EscapedByteSequence
     * and delegates.
     */
    @JvmStatic
    fun `escapeByteString`(byteString: ByteString): String {
        return escapeBytes(EscapedByteSequence(17, byteString))
    }

    /**
     * Below 1024 the count is printed once with up to two decimals, so 512 gives "512 B" and 0
     * gives "0 B". Larger values find the top unit by dividing by 1024 at most four times, then
     * list whole units from the top down. 1048576 gives "1 MB" because the empty KB and B parts
     * are skipped. Past 1024 TB the result still ends in TB, for example "2048 TB". Negative input
     * goes to Failures.fail, with null returned only if that call returns.
     */
    @JvmStatic
    fun formatByteSize(bytes: Long): String? {
        if (bytes >= 0L) {
            val `units` = arrayOf<String>("B", "KB", "MB", "GB", "TB")
            val `decimalFormat`: NumberFormat = DecimalFormat("#.##")
            var `remaining` = bytes.toDouble()
            var `digitGroup` = 0
            var `scaled` = remaining
            while (scaled >= 1024.0 && digitGroup < 4) {
                scaled /= 1024.0
                digitGroup++
            }
            if (digitGroup == 0) {
                return decimalFormat.format(scaled) + " " + units[digitGroup]
            }
            // Lists every non-empty unit from the largest down, e.g. "1 KB 512 B".
            val `stringBuilder` = StringBuilder()
            var `i` = digitGroup
            while (`i` > -1) {
                val `value` = Math.pow(1024.0, `i`.toDouble())
                val `floor` = Math.floor(remaining / `value`)
                if (`floor` > 0.0) {
                    `stringBuilder`.append(decimalFormat.format(`floor`)).append(" ").append(units[`i`]).append(" ")
                    remaining -= `floor` * `value`
                }
                `i`--
            }
            return `stringBuilder`.trim().toString()
        } else {
            Failures.fail("Bytes cannot be negative")
            return null
        }
    }

    @JvmStatic
    fun `parseContainerViewModel`(json: JsonObject): rna? {
        // A missing key surfaces as NullPointerException and a value of the wrong kind as
        // IllegalStateException. Each is rethrown as JsonParseException with the type name.
        try {
            val `id` = json.get("id").asString
            return rna(`id`)
        } catch (e: IllegalStateException) {
            // In each handler, the return null is reached only if throwJsonParseException returns
            // without throwing.
            ThrowHelpers.throwJsonParseException("Unable to parse json into type ContainerView", e)
            return null
        } catch (e: NumberFormatException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type ContainerView", e)
            return null
        } catch (e: NullPointerException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type ContainerView", e)
            return null
        }
    }

    /**
     * Same conversion as parseContainerViewModel, using the Application type name; only the "id"
     * string is read.
     */
    @JvmStatic
    fun `parseApplicationModel`(json: JsonObject): ApplicationModel? {
        try {
            val `id` = json.get("id").asString
            return ApplicationModel(`id`)
        } catch (e: IllegalStateException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Application", e)
            return null
        } catch (e: NumberFormatException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Application", e)
            return null
        } catch (e: NullPointerException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Application", e)
            return null
        }
    }

    /**
     * Reads the nested "view" object through SupportUtils.parseContainerView and the "source"
     * string through ViewEventSource.fromJson. An IllegalStateException, NumberFormatException or
     * NullPointerException thrown inside either call is also reported as a Container parse
     * failure.
     */
    @JvmStatic
    fun `parseContainerModel`(json: JsonObject): ContainerModel? {
        try {
            val `viewObject` = json.get("view").asJsonObject
            val `containerView` = SupportUtils.parseContainerView(viewObject)
            val `sourceString` = json.get("source").asString
            val `source` = ViewEventSource.fromJson(sourceString)
            return ContainerModel(containerView, source)
        } catch (e: IllegalStateException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Container", e)
            return null
        } catch (e: NumberFormatException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Container", e)
            return null
        } catch (e: NullPointerException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Container", e)
            return null
        }
    }

    /**
     * All four keys must be present. Each is read as a Number and passed unchanged to ScrollModel.
     */
    @JvmStatic
    fun `parseScrollModel`(json: JsonObject): ScrollModel? {
        try {
            val `maxDepth` = json.get("max_depth").asNumber
            val `maxDepthScrollTop` = json.get("max_depth_scroll_top").asNumber
            val `maxScrollHeight` = json.get("max_scroll_height").asNumber
            val `maxScrollHeightTime` = json.get("max_scroll_height_time").asNumber
            return ScrollModel(maxDepth, maxDepthScrollTop, maxScrollHeight, maxScrollHeightTime)
        } catch (e: IllegalStateException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Scroll", e)
            return null
        } catch (e: NumberFormatException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Scroll", e)
            return null
        } catch (e: NullPointerException) {
            ThrowHelpers.throwJsonParseException("Unable to parse json into type Scroll", e)
            return null
        }
    }

    // Halves both floats packed into the high and low 32 bits.
    @JvmStatic
    fun `halveFloatPair`(packed: Long): Long {
        // The high float comes from bits 32 to 63 and the low float from bits 0 to 31. Masking
        // with 4294967295L when repacking keeps a negative low half from filling the high word
        // with sign bits. For example, both halves at 1.0f (bits 0x3F800000) give 0.5f
        // (0x3F000000) in each half.
        val `first` = Float.fromBits((packed shr 32).toInt()) / 2f
        val second = Float.fromBits((packed and 4294967295L).toInt()) / 2f
        val firstBits = first.toRawBits()
        val secondBits = second.toRawBits()
        return (firstBits.toLong() shl 32) or (secondBits.toLong() and 4294967295L)
    }

    /**
     * Joins the method name, then the parameter types inside parentheses with no separator, each
     * passed through PredicateFunction.describe, then the return type's
     * JvmDescriptors.descriptorOf text.
     */
    @JvmStatic
    fun `methodSignature`(method: Method): String {
        val nameAndParameters = method.name + method.parameterTypes.joinToString("", prefix = "(", postfix = ")", transform = PredicateFunction.describe)
        val returnDescriptor = JvmDescriptors.descriptorOf(method.returnType)
        return nameAndParameters + returnDescriptor
    }

    // Carry-less multiplication of two 57-bit words using a table of small multiples of y.
    @JvmStatic
    fun `precomputeMultiples`(table: LongArray, x: Long, y: Long, result: LongArray, offset: Int) {
        // table[k] becomes the carry-less product of k and y for k from 1 to 7. table[0] is only
        // read, never written here, and must already be 0.
        table[1] = y
        table[2] = y shl 1
        table[3] = table[2] xor y
        val y3 = table[3]
        table[4] = y shl 2
        table[5] = table[4] xor y
        table[6] = y3 shl 1
        table[7] = table[6] xor y
        // Bits 0 to 2 of x come from one lookup. Each pass then covers the nine bits starting at
        // shift with three 3-bit lookups, and shifts 48, 39, 30, 21, 12 and 3 cover bits 3 to 56.
        // ushr -shift shifts by 64 - shift, which moves the part of each product above bit 63 into
        // high.
        var `low` = table[(x.toInt()) and 7]
        var `high` = 0L
        var shift = 48
        do {
            val `bits` = (x ushr shift).toInt()
            val product = table[`bits` and 7] xor (table[(`bits` ushr 3) and 7] shl 3) xor (table[(`bits` ushr 6) and 7] shl 6)
            `low` = `low` xor (product shl shift)
            `high` = `high` xor (product ushr -shift)
            shift -= 9
        } while (shift > 0)
        // The product is split at bit 57, and result[offset] keeps the low 57 bits. The extra term
        // restores products lost when table entries are shifted left by 6. The mask selects x bits
        // 11, 20, 29, 38, 47 and 56, and they count only when bit 56 of y is set, because (y shl
        // 7) shr 63 is all ones exactly then.
        result[offset] = `low` and 144115188075855871L
        result[offset + 1] = ((((x and 0x100804020100800L and ((y shl 7) shr 63)) ushr 8) xor `high`) shl 7) xor (`low` ushr 57)
    }

    /**
     * Packs a lead byte and one continuation byte into a state value. It returns -1 if the lead is
     * above -12 or the second byte is above -65, the largest continuation byte. For example, -16
     * and -112 give 0x6FF0.
     */
    @JvmStatic
    fun `combineUtf8Pair`(byte1: Int, byte2: Int): Int {
        return if (byte1 <= -12 && byte2 <= -65) {
            byte1 xor (byte2 shl 8)
        } else -1
    }

    // State of an incomplete UTF-8 sequence that ends at the limit, or -1 if it is already malformed.
    @JvmStatic
    fun `partialUtf8Codepoint`(bytes: ByteArray, index: Int, limit: Int): Int {
        // index is the position just past the lead byte, and remaining counts the bytes left
        // before limit, which must be 0, 1 or 2. With 0 the lead itself is returned when it is at
        // most -12, with 1 the work goes to combineUtf8Pair, and with 2 all three bytes are packed
        // under the same bounds. Any other count goes to Assertions.reportUnexpected and returns
        // 0.
        val `byte1` = bytes[index - 1].toInt()
        val remaining = limit - index
        if (remaining == 1) {
            val byte2 = bytes[index].toInt()
            return combineUtf8Pair(`byte1`, byte2)
        } else if (remaining == 2) {
            val byte2 = bytes[index].toInt()
            val byte3 = bytes[index + 1].toInt()
            return if ((`byte1` <= -12 && byte2 <= -65 && byte3 <= -65)) {
                (byte3 shl 16) xor ((byte2 shl 8) xor `byte1`)
            } else -1
        } else if (remaining == 0) {
            return if (`byte1` > -12) {
                -1
            } else `byte1`
        } else {
            Assertions.reportUnexpected()
            return 0
        }
    }

    /**
     * True only for non-null info whose versionNumber is at least 1.0 (a null versionNumber counts
     * as 1.0) and whose buildCode ends in "ff" in either case. "1234FF" qualifies, while a null or
     * one-character buildCode never does.
     */
    @JvmStatic
    fun `isFfPlatform`(versionInfo: VersionInfo?): Boolean {
        if (((versionInfo != null)) && ((versionInfo.versionNumber?.toFloat() ?: 1.0f) >= 1.0f)) {
            val buildCode = versionInfo.buildCode
            val suffix = buildCode?.takeLast(2)
            val lowercaseSuffix = suffix?.lowercase(Locale.US)
            return ((lowercaseSuffix != null)) && (lowercaseSuffix == "ff")
        }
        return false
    }

    /**
     * Walks the cause chain recursively and returns true at the first throwable whose message
     * contains the no-space text. A null throwable, or reaching the end of the chain, gives false.
     */
    @JvmStatic
    fun `isDiskFullError`(throwable: Throwable?): Boolean {
        if (throwable == null) {
            return false
        }
        val message = throwable.message
        if (message != null && message.contains("No space left on device")) {
            return true
        }
        return isDiskFullError(throwable.cause)
    }

    /**
     * Maps the MemberKind ordinal through ProtoSwitchMaps2.memberKindMap, and slots 1 to 4 each
     * choose a Kind. Null becomes -1 and, like any other slot, falls back to DECLARATION, the same
     * result as slot 1.
     */
    @JvmStatic
    fun `toCallableMemberKind`(memberKind: ProtoBuf.MemberKind?): Kind {
        var index: Int
        if (memberKind == null) {
            index = -1
        } else {
            index = ProtoSwitchMaps2.`memberKindMap`[memberKind.ordinal]
        }
        val mapped = index
        when (mapped) {
            1 -> {
                return Kind.DECLARATION
            }

            2 -> {
                return Kind.FAKE_OVERRIDE
            }

            3 -> {
                return Kind.DELEGATION
            }

            4 -> {
                return Kind.SYNTHESIZED
            }

            else -> {
                return Kind.DECLARATION
            }
        }
    }

    // Multiplies two field elements (Karatsuba over 57-bit halves) and reduces the product into z.
    @JvmStatic
    fun `multiplyFieldElements`(x: LongArray, y: LongArray, z: LongArray) {
        // Each 113-bit input is held in two words and split into a low half of bits 0 to 56 and a
        // high half of bits 57 and up. The high half is built from the top 7 bits of word 0 and
        // word 1 shifted left by 7.
        val table = LongArray(8)
        val `x0` = x[0]
        val `xHigh` = ((x[1] shl 7) xor (`x0` ushr 57)) and 144115188075855871L
        val `xLow` = `x0` and 144115188075855871L
        val `y0` = y[0]
        val `yHigh` = ((y[1] shl 7) xor (`y0` ushr 57)) and 144115188075855871L
        val `yLow` = `y0` and 144115188075855871L
        val products = LongArray(6)
        // Karatsuba needs three products: low by low in products 0 and 1, high by high in 2 and 3,
        // and the xor-sums of the halves in 4 and 5. Xoring the outer products into the third
        // leaves the middle terms.
        `precomputeMultiples`(table, `xLow`, `yLow`, products, 0)
        `precomputeMultiples`(table, `xHigh`, `yHigh`, products, 2)
        `precomputeMultiples`(table, `xHigh` xor `xLow`, `yLow` xor `yHigh`, products, 4)
        val middle = products[1] xor products[2]
        val `p0` = products[0]
        val `p3` = products[3]
        val p4 = products[4] xor `p0` xor middle
        val p5 = middle xor (products[5] xor `p3`)
        // The four 57-bit limbs p0, p4, p5 and p3 sit at bits 0, 57, 114 and 171 and are packed
        // into four 64-bit words. table is reused as scratch because all lookups are finished.
        table[0] = (p4 shl 57) xor `p0`
        table[1] = (p4 ushr 7) xor (p5 shl 50)
        table[2] = (p5 ushr 14) xor (`p3` shl 43)
        table[3] = (`p3` ushr 21)
        `reduceFieldElement`(table, z)
    }

    /**
     * Starts at the child of the given node; delegatable must be a ModifierNode or the cast fails.
     * It returns null at once when that child is null or its aggregateMask shares no bit with
     * mask. Walking down child links, a node whose kindMask has the bit of value 2 ends the search
     * with null, even if that node also matches mask. Otherwise the first node whose kindMask
     * shares a bit with mask is returned.
     */
    @JvmStatic
    fun `findFirstNodeWithMask`(delegatable: Identifiable, mask: Int): ModifierNode? {
        var node = (delegatable as ModifierNode).node.child
        if (((node == null)) || ((node.aggregateMask and mask == 0))) {
            return null
        } else {
            while (node != null) {
                if ((node.kindMask and 2 != 0)) {
                    return null
                } else if ((node.kindMask and mask != 0)) {
                    return node
                } else {
                    node = node.child
                }
            }
        }
        return null
    }

    // Returns 0 if the bytes are valid UTF-8, -1 if malformed, or the state of a trailing incomplete sequence.
    @JvmStatic
    fun `findInvalidUtf8Index`(bytes: ByteArray, index: Int, limit: Int): Int {
        // Skips leading ASCII bytes quickly, so a range that is empty or all ASCII returns 0 here.
        var position = index
        while (((position < limit)) && (bytes[position] >= 0)) {
            position++
        }
        if ((position >= limit)) {
            return 0
        }
        while (position < limit) {
            val next = position + 1
            val byte1 = bytes[position].toInt()
            if (byte1 < 0) {
                // Bytes are signed, and continuation bytes run from -128 to -65. At the last
                // position any byte below -32 is returned as the state. When another byte follows,
                // a lead below -62 (a lone continuation or an overlong two-byte lead) ends in -1.
                if ((byte1 < -32)) {
                    if ((next >= limit)) {
                        return byte1
                    }
                    if (byte1 >= -62) {
                        position += 2
                        if (bytes[next] <= -65) {
                            continue
                        }
                    }
                } else if ((byte1 < -16)) {
                    if ((next >= limit - 1)) {
                        return partialUtf8Codepoint(bytes, next, limit)
                    }
                    val third = position + 2
                    val byte2 = bytes[next].toInt()
                    if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                        position += 3
                        if (bytes[third] <= -65) {
                            continue
                        }
                    }
                } else {
                    // Four-byte leads: after 112 is added to the second byte, the shift test
                    // accepts lead -16 only with a second byte of at least -112. Leads -15 to -13
                    // accept any continuation, lead -12 only a second byte below -112, and leads
                    // above -12 are rejected.
                    if ((next >= limit - 2)) {
                        return partialUtf8Codepoint(bytes, next, limit)
                    }
                    val third = position + 2
                    var byte2 = bytes[next].toInt()
                    if (byte2 <= -65) {
                        byte2 += 112
                        if (((byte2 + (byte1 shl 28)) shr 30) == 0) {
                            val fourth = position + 3
                            if ((bytes[third] <= -65)) {
                                position += 4
                                if ((bytes[fourth] <= -65)) {
                                    continue
                                }
                            }
                        }
                    }
                }
                // Every failed check in the branches above lands here.
                return -1
            }
            // Once the loop is past the first multi-byte sequence, ASCII bytes advance one at a
            // time.
            position = next
        }
        return 0
    }

    /**
     * Folds a four-word product into 113 bits using x^113 = x^9 + 1, so each bit at position p of
     * 113 or more is xored into p - 113 and p - 104. The shl 15 and shl 24 shifts apply this to
     * whole words, and ushr 40 and ushr 49 carry the parts that cross a word boundary. carry
     * handles bits 113 and up of word 1, and z[1] then keeps 49 bits.
     */
    @JvmStatic
    fun `reduceFieldElement`(x: LongArray, z: LongArray) {
        val `x0` = x[0]
        val x1 = x[1]
        val `x2` = x[2]
        val `x3` = x[3]
        val `t2` = `x2` xor ((`x3` ushr 40) xor (`x3` ushr 49))
        val `t1` = x1 xor ((`x3` shl 15) xor (`x3` shl 24)) xor ((`t2` ushr 40) xor (`t2` ushr 49))
        val `carry` = `t1` ushr 49
        z[0] = `x0` xor ((`t2` shl 15) xor (`t2` shl 24)) xor `carry` xor (`carry` shl 9)
        z[1] = 0x1ffffffffffffL and `t1`
    }

    /**
     * Squares x, reduces, and repeats on z until count squarings are done, so z holds x raised to
     * 2^count. For example, count 3 gives x^8. A count of 0 or less still performs one squaring.
     */
    @JvmStatic
    fun `squareFieldElementRepeated`(x: LongArray, z: LongArray, count: Int) {
        val `square` = LongArray(4)
        BitInterleaving.squareInto(x, `square`, 2)
        var remaining = count
        while (true) {
            `reduceFieldElement`(`square`, z)
            remaining--
            if (remaining <= 0) break
            BitInterleaving.squareInto(z, `square`, 2)
        }
    }

    /**
     * Keeps only bits 1 to 3 of flags (mask 14) before delegating.
     */
    @JvmStatic
    fun `createResourcesHolderWithFlags`(holder: ComposeContextHolder, composer: g72, flags: Int): ResourcesHolder {
        return createResourcesHolder(holder, composer, flags and 14)
    }

    /**
     * Shifts the MotionEvent by minus the packed offset, with x in the high 32 bits and y in the
     * low. It optionally sets action 3 (MotionEvent.ACTION_CANCEL), runs block, then shifts back
     * and restores the saved action. For example, an offset packing 10f and 20f moves the event by
     * -10, -20 for block and by 10, 20 afterwards. A null motionEvent goes to Failures.fail, and
     * block is not run.
     */
    @JvmStatic
    fun `applyPointerEventOffset`(pointerEvent: androidx.compose.ui.input.pointer.PointerEvent, offset: Long, block: (MotionEvent) -> Unit, cancel: Boolean) {
        val `event` = pointerEvent.motionEvent
        if ((`event` != null)) {
            val action = `event`.action
            if (cancel) {
                `event`.action = 3
            }
            val xBits = (offset shr 32).toInt()
            val `offsetX` = -Float.fromBits(xBits)
            val yBits = (offset and 4294967295L).toInt()
            `event`.offsetLocation(`offsetX`, -Float.fromBits(yBits))
            block.invoke(`event`)
            `event`.offsetLocation(Float.fromBits(xBits), Float.fromBits(yBits))
            `event`.action = action
        } else {
            Failures.fail("The PointerEvent receiver cannot have a null MotionEvent.")
        }
    }

    @JvmStatic
    fun `isMousePointer`(change: androidx.compose.ui.input.pointer.PointerInputChange): Boolean =
        change.type == androidx.compose.ui.input.pointer.PointerType.Mouse
}
