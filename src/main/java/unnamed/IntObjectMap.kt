/*
 * Read side of an open-addressing Int map. A lookup splits a mixed hash into a 7-bit tag and a
 * start slot, then scans eight control bytes per step for that tag and confirms each candidate by
 * comparing keys. equals, hashCode and toString walk metadata one word at a time, skip words with
 * no full slot and visit only bytes below 128. The lateinit arrays and capacity must be assigned
 * before any read, or Kotlin throws UninitializedPropertyAccessException.
 */
package unnamed

/**
 * Open-addressing map from [Int] keys to values. [metadata] holds one control byte per slot,
 * packed eight per [Long]; a control byte below 0x80 marks a full slot.
 */
abstract class IntObjectMap<T> {

    /**
     * Each lookup reads metadata[(probeOffset shr 3) + 1], so this array needs more than (capacity
     * shr 3) + 1 words; for example, capacity 7 needs at least 2.
     */
    lateinit var metadata: LongArray

    /**
     * Indexed by slot, like values; any index is masked by capacity, so both arrays need capacity
     * + 1 entries.
     */
    lateinit var keys: IntArray

    lateinit var values: Array<Any?>

    /** Slot mask used while probing. */
    @JvmField
    var capacity: Int = 0

    /** Number of elements in the map */
    @JvmField
    var size: Int = 0

    /**
     * Returns `true` if the container has the specified [key].
     */
    operator fun contains(key: Int): Boolean {
        // For an Int, hashCode is the key itself; the multiply and the xor with its own upper
        // shift scatter it before the split below.
        val hash = key.hashCode() * -862048943
        val spread = hash xor (hash shl 16)
        // h2 is the tag stored in a full slot's control byte, so it stays below 128.
        val h2 = spread and 0x7f
        val mask = capacity
        // The bits above the tag, masked, pick the first slot; for example, spread ushr 7 = 37
        // with capacity 15 starts at slot 5.
        var probeOffset = (spread ushr 7) and mask
        var probeIndex = 0
        while (true) {
            val metadata = this.metadata
            val slot = probeOffset shr 3
            // The group is the eight control bytes starting at byte probeOffset, and it may
            // straddle two words. For example, probeOffset 5 gives slot 0 and shift 40: bytes 5 to
            // 7 come from word 0 and bytes 0 to 4 from word 1. When shift is 0, the mask term is
            // zero, which drops the shl 64 that Kotlin performs as shl 0.
            val shift = (probeOffset and 7) shl 3
            val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (metadata[slot] ushr shift)
            // The xor leaves a zero byte wherever a control byte equals h2, and the next line sets
            // the high bit of those bytes. A byte just above a true zero can also be flagged, so
            // each candidate is checked against keys.
            val bits = (h2 * 72340172838076673L) xor group
            var matches = bits.inv() and (bits - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                // The trailing-zero count shr 3 turns the lowest flagged bit into a byte offset
                // from 0 to 7; adding probeOffset and masking wraps the index around the table.
                val index = ((matches.countTrailingZeroBits() shr 3) + probeOffset) and mask
                if (keys[index] == key) return true
                // Clears the lowest flagged bit so the next candidate is examined.
                matches = matches and (matches - 1L)
            }
            // An empty slot in the group ends the probe sequence.
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) return false
            // The steps grow by 8 each round, so offsets go p, p+8, p+24, p+48 and so on, masked.
            // The loop exits only on a key match or on a group that holds an empty slot.
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and mask
        }
    }

    /**
     * Returns the value corresponding to the given [key], or `null` if such a key
     * is not present in the map.
     */
    operator fun get(key: Int): T? {
        // Same probe as contains, but returns the stored value. A null result means either the key
        // is absent or it is mapped to null; contains tells the two apart.
        val hash = key.hashCode() * -862048943
        val spread = hash xor (hash shl 16)
        val h2 = spread and 0x7f
        val mask = capacity
        var probeOffset = (spread ushr 7) and mask
        var probeIndex = 0
        while (true) {
            val metadata = this.metadata
            val slot = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            val group = ((metadata[slot + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (metadata[slot] ushr shift)
            val bits = (h2 * 72340172838076673L) xor group
            var matches = bits.inv() and (bits - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                val index = ((matches.countTrailingZeroBits() shr 3) + probeOffset) and mask
                if (keys[index] == key) {
                    @Suppress("UNCHECKED_CAST")
                    return values[index] as T
                }
                matches = matches and (matches - 1L)
            }
            // Mirrors the empty-slot stop in contains.
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) return null
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and mask
        }
    }

    /**
     * Returns `true` if [other] is also an `IntObjectMap` of the same [size]
     * with the same set of key/value pairs.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntObjectMap<*>) return false
        // Equal sizes, plus every entry here found in other, means other holds no extra keys.
        if (other.size != size) return false

        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        // The last metadata word is never scanned, and a map with fewer than two words has no
        // slots to compare.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Flags each byte that has the high bit set and the low bit clear, which no full
                // byte has; a word where every byte is flagged holds no entries and is skipped.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    // count is 8 for every word before lastIndex and 7 at lastIndex; for example,
                    // i = lastIndex gives 0.inv() ushr 31 = 1, so count is 7.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        // Only the low byte is tested, and the shift below brings the next slot's
                        // byte into place.
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keys[index]
                            val value = values[index]
                            if (value == null) {
                                // A null value matches only if other maps the key to null;
                                // other[key] alone can't separate a null value from an absent key.
                                if (other[key] != null || !other.contains(key)) {
                                    return false
                                }
                            } else if (value != other[key]) {
                                return false
                            }
                        }
                        slot = slot shr 8
                    }
                    // A count below 8 means the last word was just scanned, so every entry has
                    // matched.
                    if (count != 8) return true
                }
                if (i == lastIndex) return true
                i++
            }
        }
        return true
    }

    /**
     * Returns the sum over all entries of the key hash combined with the value hash.
     */
    override fun hashCode(): Int {
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            var hash = 0
            while (true) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keys[index]
                            val value = values[index]
                            val keyHash = key.hashCode()
                            // Summation ignores slot order, so two maps with the same entries in
                            // different slots hash alike, which keeps this consistent with equals.
                            hash += (value?.hashCode() ?: 0) xor keyHash
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) return hash
                }
                if (i == lastIndex) return hash
                i++
            }
        }
        // Fewer than two metadata words means no slots, so the hash is 0.
        return 0
    }

    /**
     * Returns the key-value mappings enclosed in curly braces (`"{}"`),
     * separated by `", "`, with keys and values separated by `=`.
     */
    override fun toString(): String {
        if (size == 0) return "{}"

        val builder = StringBuilder("{")
        val keys = this.keys
        val values = this.values
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            var written = 0
            while (true) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                        if ((slot and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keys[index]
                            val value = values[index]
                            builder.append(key)
                            builder.append("=")
                            // Printing the map itself as "(this)" stops endless recursion when the
                            // map contains itself.
                            builder.append(if (value === this) "(this)" else value)
                            // The separator goes after every entry except the last; for example,
                            // two entries give "{3=a, 7=null}".
                            written++
                            if (written < size) {
                                builder.append(", ")
                            }
                        }
                        slot = slot shr 8
                    }
                    if (count != 8) break
                }
                if (i == lastIndex) break
                i++
            }
        }
        return builder.append('}').toString()
    }
}
