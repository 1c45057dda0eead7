/*
 * Provides lookup, equality, hashing and text output for an open-addressing map from objects to
 * floats. keys and values are parallel arrays indexed by slot. controls packs eight one-byte slot
 * markers into each Long, lowest byte first, and a marker below 128 marks an occupied slot. All
 * three arrays are lateinit and must be assigned before any method runs.
 */
package unnamed

/**
 * A map of object keys to primitive `Float` values, kept in an open-addressing table with one
 * control byte per slot.
 */
abstract class ObjectFloatMap {
    lateinit var keys: Array<Any?>
    lateinit var controls: LongArray
    lateinit var values: FloatArray

    @JvmField
    var size = 0
    @JvmField
    var mask = 0

    /**
     * Returns the index at which the key exists, or -1 if the key is not present.
     */
    fun findIndex(key: Any?): Int {
        var probeOffset = 0
        // Null keys hash as 0. The multiply and the shifted xor spread the bits; the low 7 bits
        // then become the tag and the remaining bits choose the first slot.
        val hash = (key?.hashCode() ?: 0) * MurmurHashC1
        val spread = hash xor (hash shl 16)
        val tag = spread and 0x7f
        val mask = mask
        var probe = spread ushr 7

        while (true) {
            val index = probe and mask
            val controls = controls
            val slot = index shr 3
            val shift = (index and 7) shl 3
            val low = controls[slot] ushr shift
            // Gathers eight markers starting at index, which may span two Longs, so controls needs
            // a word past any probed slot. Because shl 64 acts as shl 0, the mask from -shift shr
            // 63 (zero only when shift is 0) drops the next word for an aligned group. Example:
            // index 13 gives slot 1 and shift 40, taking bytes 5 to 7 of word 1 and bytes 0 to 4
            // of word 2.
            val group = ((controls[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or low

            val candidates = tag * BitmaskLsb xor group
            // After the xor, bytes equal to tag are zero and this test flags them. A byte just
            // above a real match may also be flagged, and the key comparison rejects it.
            var matches = candidates.inv() and (candidates - BitmaskLsb) and BitmaskMsb

            while (matches != 0L) {
                // Trailing zeros divided by 8 give the matching byte's offset within the group.
                val keyIndex = ((matches.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[keyIndex] == key) {
                    return keyIndex
                }
                matches = matches and (matches - 1L)
            }

            // An empty slot in the group ends the probe sequence
            if ((group and (group.inv() shl 6) and BitmaskMsb) != 0L) return -1

            // Successive groups start 8, then 16, then 24 slots past the previous start.
            probeOffset += 8
            probe = index + probeOffset
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObjectFloatMap) return false
        if (other.size != size) return false

        val keys = keys
        val values = values
        val _controls = controls

        var slot = 0
        val lmt = (_controls.size - 2)
        while (slot <= lmt) {
            var o = _controls[slot]
            // Flags markers whose top bit is set and lowest bit clear; if all eight are flagged,
            // the word has no occupied slot and is skipped.
            val m = ((o.inv() shl 7) and o) and BitmaskMsb
            if (m != BitmaskMsb) {
                // lim is 8 for words before lmt and 7 at lmt. Before lmt, slot - lmt is negative,
                // so its inverse has a zero sign bit; at lmt it is 0, and the inverse -1 shifts to
                // 1.
                val lim = 8 - ((slot - lmt).inv() ushr 31)
                for (i in 0 until lim) {
                    if ((o and 0xffL) < 128L) {
                        val index = (slot shl 3) + i
                        val key = keys[index]
                        val value = values[index]
                        val thatIndex = other.findIndex(key)
                        if (thatIndex < 0 || value != other.values[thatIndex]) {
                            return false
                        }
                    }
                    o = o shr 8
                }
                if (lim != 8) {
                    return true
                }
            }
            if (slot == lmt) break
            slot++
        }

        return true
    }

    override fun hashCode(): Int {
        var result = 0

        val keys = keys
        val values = values
        val _controls = controls

        var slot = 0
        val lmt = (_controls.size - 2)
        while (slot <= lmt) {
            var o = _controls[slot]
            val m = ((o.inv() shl 7) and o) and BitmaskMsb
            if (m != BitmaskMsb) {
                val lim = 8 - ((slot - lmt).inv() ushr 31)
                for (i in 0 until lim) {
                    if ((o and 0xffL) < 128L) {
                        val index = (slot shl 3) + i
                        val key = keys[index]
                        val value = values[index]

                        // Summing per-entry terms makes the hash independent of slot order, and a
                        // null key contributes 0.
                        result += (key.hashCode()) xor value.hashCode()
                    }
                    o = o shr 8
                }
                if (lim != 8) {
                    return result
                }
            }
            if (slot == lmt) break
            slot++
        }

        return result
    }

    override fun toString(): String {
        if (size == 0) return "{}"

        val s = StringBuilder()
        s.append('{')

        val keys = keys
        val values = values
        val _controls = controls

        var slot = 0
        var e = 0
        val lmt = (_controls.size - 2)
        while (slot <= lmt) {
            var o = _controls[slot]
            val m = ((o.inv() shl 7) and o) and BitmaskMsb
            if (m != BitmaskMsb) {
                val lim = 8 - ((slot - lmt).inv() ushr 31)

                for (i in 0 until lim) {
                    if ((o and 0xffL) < 128L) {
                        val index = (slot shl 3) + i
                        var key: Any? = keys[index]
                        val value = values[index]

                        // Prevents endless recursion when the map contains itself as a key.
                        if (key === this) key = "(this)"

                        s.append(key)
                        s.append("=")
                        s.append(value)

                        e++
                        if (e < size) s.append(", ")
                    }
                    o = o shr 8
                }

                if (lim != 8) break
            }
            if (slot == lmt) break
            slot++
        }

        s.append('}')
        return s.toString()
    }

    companion object {
        private const val MurmurHashC1 = -862048943
        private const val BitmaskLsb = 0x0101010101010101L
        private const val BitmaskMsb = -0x7f7f7f7f7f7f7f80L
    }
}
