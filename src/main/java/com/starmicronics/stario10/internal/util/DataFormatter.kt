/*
 * Turns arbitrary values into display text and packs integers into little-endian byte lists.
 * toDisplayString dispatches on type and recurses through formatCollection and formatMap, so
 * nested arrays, lists and maps print bracketed at every level. The integer codecs put the low
 * byte first, clamp negatives to zero when encoding, and return zero when given too few bytes. The
 * reflection helpers read the non-static declared fields of an instance, and chunk splits a byte
 * array into fixed-size pieces.
 */
package com.starmicronics.stario10.internal.util

import java.lang.reflect.Modifier

internal class DataFormatter {
    companion object {
        fun toDisplayString(value: Any?): String {
            // Any exception thrown while formatting, including one from a value's own toString,
            // yields "Unknown" instead of propagating.
            return try {
                // Branches are tried in order. A String is returned as is, and a Byte prints as
                // two uppercase hex digits, for example -1 as FF. Primitive arrays are boxed to
                // lists so that each element passes through this method again.
                when (value) {
                    is String -> value
                    is Byte -> "%02X".format(value)
                    is Map<*, *> -> formatMap(value)
                    null -> "null"
                    is Array<*> -> formatCollection(value.toList())
                    is IntArray -> formatCollection(value.toList())
                    is DoubleArray -> formatCollection(value.toList())
                    is FloatArray -> formatCollection(value.toList())
                    is CharArray -> formatCollection(value.toList())
                    is BooleanArray -> formatCollection(value.toList())
                    is LongArray -> formatCollection(value.toList())
                    is ShortArray -> formatCollection(value.toList())
                    is ByteArray -> formatCollection(value.toList())
                    is Collection<*> -> formatCollection(value)
                    else -> value.toString()
                }
            } catch (exception: Exception) {
                "Unknown"
            }
        }

        fun formatCollection(values: Collection<*>): String {
            return buildString {
                append("[")
                for ((index, value) in values.withIndex()) {
                    append(toDisplayString(value))
                    // The separator goes after every element except the last, and an empty
                    // collection prints as [].
                    if (index != values.size - 1) {
                        append(", ")
                    }
                }
                append("]")
            }
        }

        fun formatMap(values: Map<*, *>): String {
            return buildString {
                append("[")
                for ((index, value) in values.entries.withIndex()) {
                    // Keys and values are formatted recursively, so a map from "a" to a byte array
                    // holding 1 and -1 prints as [a : [01, FF]].
                    append(toDisplayString(value.key) + " : " + toDisplayString(value.value))
                    if (index != values.size - 1) {
                        append(", ")
                    }
                }
                append("]")
            }
        }

        fun encodeInt32(size: Int): List<Byte> {
            val byteArray = ByteArray(4)
            val topRange = 0xff
            val bitOffset = 8

            // A negative input encodes as four zero bytes. For example, 258 becomes 02, 01, 00,
            // 00, lowest byte first.
            val sizeValue = if (size < 0) 0 else size
            byteArray[0] = (sizeValue and topRange).toByte()
            byteArray[1] = ((sizeValue ushr bitOffset) and topRange).toByte()
            byteArray[2] = ((sizeValue ushr (bitOffset * 2)) and topRange).toByte()
            byteArray[3] = ((sizeValue ushr (bitOffset * 3)) and topRange).toByte()

            return byteArray.toList()
        }

        fun decodeInt32(data: List<Byte>): Int {
            if (data.size < 4) {
                return 0
            }

            val topRange = 0xff
            val bitOffset = 8

            // Masking each byte with 0xff stops sign extension, so FF, 00, 00, 00 decodes to 255;
            // any bytes after the fourth are ignored.
            return (data[0].toInt() and topRange) +
                    ((data[1].toInt() and topRange) shl bitOffset) +
                    ((data[2].toInt() and topRange) shl (bitOffset * 2)) +
                    ((data[3].toInt() and topRange) shl (bitOffset * 3))
        }

        fun encodeInt16(size: Int): List<Byte> {
            val byteArray = ByteArray(2)
            val topRange = 0xff
            val bitOffset = 8

            // Only the low 16 bits are kept, so 300 encodes as 2C, 01 and 65536 encodes as 00, 00.
            val sizeValue = if (size < 0) 0 else size
            byteArray[0] = (sizeValue and topRange).toByte()
            byteArray[1] = ((sizeValue ushr bitOffset) and topRange).toByte()

            return byteArray.toList()
        }

        fun decodeInt16(data: List<Byte>): Int {
            if (data.size < 2) {
                return 0
            }

            val topRange = 0xff
            val bitOffset = 8

            return (data[0].toInt() and topRange) +
                    ((data[1].toInt() and topRange) shl bitOffset)
        }

        fun dumpFields(instance: Any): String {
            val fields = instance.javaClass.declaredFields

            val dump = StringBuilder()
            for (field in fields) {
                if (Modifier.isStatic(field.modifiers)) {
                    continue
                }
                // Making the field accessible allows private fields to be read; a field whose read
                // throws is left out of the dump.
                field.isAccessible = true
                try {
                    val name = field.name
                    val value: Any? = field.get(instance)
                    // A comma is placed before each entry once the builder already holds text,
                    // giving name : value pairs joined by ", ".
                    if (dump.toString().isNotEmpty()) {
                        dump.append(", ")
                    }
                    dump.append("$name : ${toDisplayString(value)}")
                } catch (_: Exception) {
                }
            }
            return dump.toString()
        }

        fun toFieldMap(instance: Any): Map<String, Any?> {
            val fields = instance.javaClass.declaredFields

            val fieldMap = mutableMapOf<String, Any?>()
            for (field in fields) {
                if (Modifier.isStatic(field.modifiers)) {
                    continue
                }
                field.isAccessible = true
                // Unlike dumpFields, a failing read here is not caught and reaches the caller, and
                // values are stored raw rather than formatted.
                fieldMap[field.name] = field.get(instance)
            }
            return fieldMap
        }

        fun chunk(data: ByteArray, chunkSize: Int): List<ByteArray> {
            val chunks = mutableListOf<ByteArray>()
            var index = 0
            while (index < data.size) {
                // The last chunk holds the leftover bytes, so 10 bytes with chunkSize 4 give
                // pieces of 4, 4 and 2. An empty array gives an empty list.
                val endIndex = minOf(index + chunkSize, data.size)
                val chunk = data.copyOfRange(index, endIndex)
                chunks.add(chunk)
                index += chunkSize
            }
            return chunks
        }
    }
}
