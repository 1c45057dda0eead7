/*
 * Implements an open-addressing hash map from object keys to int values, keeping one control byte
 * per slot in a LongArray so eight slots are tested with a few word operations. A key's hash
 * splits into h1, which picks the probe start, and h2, the low seven bits stored as a full slot's
 * control byte; 0x80 marks empty, 0xFE deleted and 0xFF the sentinel after the last slot.
 * findOrInsertSlot drives inserts, probing groups, comparing keys on h2 matches and, on a miss,
 * claiming a free slot after rehashing in place or growing through allocate once growthLeft runs
 * out. The first control bytes are mirrored after the sentinel so a group read near the end sees
 * the wrapped slots.
 */
package unnamed

import kotlin.math.max

// 0x80 in every byte: a word of empty control bytes, and the mask of each byte's high bit
private const val BITMASK_MSB = -0x7f7f7f7f7f7f7f80L

// 0x01 in every byte
private const val BITMASK_LSB = 0x0101010101010101L

/**
 * A mutable map from object keys to int values using open addressing, with one control byte per
 * slot probed eight slots at a time. This map is not thread safe.
 */
class ObjectIntMap : ScatterMap {
    /**
     * Inserts into empty slots still allowed before findOrInsertSlot must rehash or grow; taking a
     * deleted slot does not reduce it.
     */
    var growthLeft = 0

    constructor() : this(6)

    constructor(capacity: Int) {
        // Zero is accepted; only a negative capacity throws.
        if (capacity < 0) {
            Preconditions4.throwIllegalArgumentException("Capacity must be a positive value.")
        }

        control = GroupUtils.EMPTY_CONTROL
        keys = PaintFactory.EMPTY_OBJECTS
        values = EmptyIntArrays.EMPTY_INTS

        allocate(GroupUtils.slotsForCapacity(capacity))
    }

    /**
     * Empties the map while keeping its arrays: every control byte becomes 0x80, the sentinel is
     * rewritten to 0xFF, keys are nulled, values are left as stored, and growthLeft is recomputed
     * for size 0.
     */
    fun reset() {
        size = 0

        if (control !== GroupUtils.EMPTY_CONTROL) {
            control.fill(BITMASK_MSB)

            // Restore the sentinel byte that follows the last slot
            val sentinelWord = mask shr 3
            // Example: with mask 15 the sentinel is byte 15, which is word 1 at bit shift 56.
            val sentinelBits = 0xFFL shl ((mask and 7) shl 3)
            control[sentinelWord] = (control[sentinelWord] and sentinelBits.inv()) or sentinelBits
        }
        keys.fill(null, fromIndex = 0, toIndex = mask)

        growthLeft = GroupUtils.capacity(mask) - size
    }

    /**
     * Returns the first empty (0x80) or deleted (0xFE) slot on the probe path of hash1; it loops
     * until one is found, so the table must hold at least one such slot.
     */
    fun findEmptySlot(hash1: Int): Int {
        val mask = mask
        var probeOffset = hash1 and mask
        var index = 0
        while (true) {
            val wordIndex = probeOffset shr 3
            // When shift is 0, Long shl 64 acts as shl 0 on the JVM, so (-shift shr 63) is 0 and
            // drops the high word; for any other shift it is all ones.
            val shift = (probeOffset and 7) shl 3
            // The eight control bytes starting at probeOffset, which may span two words
            val word = ((control[wordIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (control[wordIndex] ushr shift)
            // Selects bytes with bit 7 set and bit 0 clear: 0x80 and 0xFE match, while full slots
            // (below 0x80) and the 0xFF sentinel do not.
            val match = word and (word.inv() shl 7) and BITMASK_MSB
            if (match != 0L) {
                val bitIndex = probeOffset + (match.countTrailingZeroBits() shr 3)
                return bitIndex and mask
            }
            // Advance by one more group on every step
            index += 8
            // Offsets from the start grow as 8, 24, 48, 80 and so on, each wrapped by mask.
            probeOffset = (probeOffset + index) and mask
        }
    }

    fun findOrInsertSlot(key: Any?): Int {
        // h1 (bits 7 and up) picks where probing starts and h2 (low 7 bits) is the control byte of
        // a full slot, always below 0x80 so it never equals a marker; a null key hashes as 0.
        val hash = (key?.hashCode() ?: 0) * -862048943
        val smearedHash = hash xor (hash shl 16)
        val h1 = smearedHash ushr 7
        val h2 = smearedHash and 0x7F
        val mask = mask
        var probeOffset = h1 and mask
        var index = 0
        while (true) {
            val wordIndex = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            val word = ((control[wordIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or
                (control[wordIndex] ushr shift)
            val h2Long = h2.toLong()
            // Slots of the group whose control byte equals h2
            val search = word xor (h2Long * BITMASK_LSB)
            // Bytes of search that are zero, meaning the control byte equals h2, get their high
            // bit set; the trick can also flag a neighbouring byte, so each candidate is confirmed
            // by comparing keys.
            var matches = search.inv() and (search - BITMASK_LSB) and BITMASK_MSB
            while (matches != 0L) {
                val bitIndex = (probeOffset + (matches.countTrailingZeroBits() shr 3)) and mask
                if (keys[bitIndex] == key) {
                    return bitIndex
                }
                matches = matches and (matches - 1L)
            }

            // A group holding an empty slot ends the probe: the key is absent
            if (((word.inv() shl 6) and word and BITMASK_MSB) != 0L) {
                // The test above passes only for 0x80 bytes (bit 7 set, bit 1 clear), so deleted
                // and sentinel bytes never end a probe; the key then takes the first empty or
                // deleted slot on its path, possibly in an earlier group.
                var index = findEmptySlot(h1)

                val isDeleted = ((control[index shr 3] shr ((index and 7) shl 3)) and 0xFFL) == 0xFEL
                // Rehash or grow only when no growth is left and the chosen slot is not a deleted
                // one, since reusing a deleted slot leaves the number of non-empty slots
                // unchanged.
                if (growthLeft == 0 && !isDeleted) {
                    val cap = this.mask
                    // In-place rehash needs mask above 8 and size at most 25/32 of mask: with mask
                    // 15, sizes up to 11 qualify (11 * 32 = 352 ≤ 375) and 12 does not (384).
                    if (cap > 8 && (size.toLong() * 32).toULong() <= (cap.toLong() * 25).toULong()) {
                        // Enough room: drop the deleted markers and rehash in place
                        val metadata = control
                        val capacity = this.mask
                        val keys = keys
                        val values = values

                        // Full slots become deleted, all others become empty
                        for (i in 0 until ((capacity + 7) shr 3)) {
                            val v = metadata[i] and BITMASK_MSB
                            // Per byte v is 0x00 for a full slot and 0x80 otherwise; ~v + (v ushr
                            // 7) gives 0xFF or 0x7F + 0x01 = 0x80 with no carries, and clearing
                            // bit 0 turns 0xFF into 0xFE.
                            metadata[i] = BITMASK_LSB.inv() and (v.inv() + (v ushr 7))
                        }
                        // Restore the sentinel and refresh the cloned bytes
                        val lastIndex = metadata.lastIndex
                        // The top byte of the next-to-last word is the sentinel position for each
                        // mask from 7 up, e.g. byte 15 for mask 15; the last word is then refilled
                        // from word 0 as the clone.
                        metadata[lastIndex - 1] =
                            (metadata[lastIndex - 1] and 0x00FFFFFFFFFFFFFFL) or -0x100000000000000L
                        metadata[lastIndex] = metadata[0]

                        var i = 0
                        while (i != capacity) {
                            val currentWordIndex = i shr 3
                            val currentShift = (i and 7) shl 3
                            val currentControl = (metadata[currentWordIndex] shr currentShift) and 0xFFL
                            // Only bytes marked 0xFE, the formerly full slots, still need
                            // rehashing; empty and already placed slots are skipped.
                            if (currentControl == 0x80L || currentControl != 0xFEL) {
                                i++
                                continue
                            }

                            val currentKey = keys[i]
                            val keyHash = (currentKey?.hashCode() ?: 0) * -862048943
                            val currentHash = keyHash xor (keyHash shl 16)
                            val currentH1 = currentHash ushr 7
                            val newIndex = findEmptySlot(currentH1)
                            val probeStart = currentH1 and capacity
                            val currentH2 = (currentHash and 0x7F).toLong()

                            // Leave the entry where it is if the free slot is in the same probe group
                            if (((newIndex - probeStart) and capacity) / 8 == ((i - probeStart) and capacity) / 8) {
                                metadata[currentWordIndex] = (currentH2 shl currentShift) or
                                    (metadata[currentWordIndex] and (0xFFL shl currentShift).inv())
                                metadata[metadata.size - 1] =
                                    (metadata[0] and 0x00FFFFFFFFFFFFFFL) or Long.MIN_VALUE
                                i++
                                continue
                            }

                            val newWordIndex = newIndex shr 3
                            val newWord = metadata[newWordIndex]
                            val newShift = (newIndex and 7) shl 3
                            // findEmptySlot returns only 0x80 or 0xFE bytes, so the else branch
                            // meets an entry not yet rehashed.
                            if (((newWord shr newShift) and 0xFFL) == 0x80L) {
                                // Move the entry into the empty slot
                                metadata[newWordIndex] =
                                    ((0xFFL shl newShift).inv() and newWord) or (currentH2 shl newShift)
                                metadata[currentWordIndex] =
                                    (metadata[currentWordIndex] and (0xFFL shl currentShift).inv()) or
                                        (0x80L shl currentShift)

                                keys[newIndex] = keys[i]
                                keys[i] = null

                                values[newIndex] = values[i]
                                values[i] = 0
                            } else {
                                // Swap with the entry still waiting to be rehashed
                                metadata[newWordIndex] =
                                    (currentH2 shl newShift) or ((0xFFL shl newShift).inv() and newWord)

                                val tmpKey = keys[newIndex]
                                keys[newIndex] = keys[i]
                                keys[i] = tmpKey

                                val tmpValue = values[newIndex]
                                values[newIndex] = values[i]
                                values[i] = tmpValue

                                // Revisit this index, which now holds the swapped entry
                                i--
                            }

                            metadata[metadata.size - 1] = (metadata[0] and 0x00FFFFFFFFFFFFFFL) or Long.MIN_VALUE
                            i++
                        }
                        growthLeft = GroupUtils.capacity(this.mask) - size
                    } else {
                        // Grow the capacity by creating new backing arrays
                        val newCapacity = GroupUtils.growSlots(this.mask)
                        val oldMetadata = control
                        val oldKeys = keys
                        val oldValues = values
                        val oldCapacity = this.mask

                        allocate(newCapacity)

                        val metadata = control
                        val keys = keys
                        val values = values
                        val capacity = this.mask

                        for (i in 0 until oldCapacity) {
                            // A byte below 0x80 is a full slot; each such entry is reinserted by
                            // its hash into the fresh table, which has no deleted slots.
                            if (((oldMetadata[i shr 3] shr ((i and 7) shl 3)) and 0xFFL) < 0x80L) {
                                val oldKey = oldKeys[i]
                                val keyHash = (oldKey?.hashCode() ?: 0) * -862048943
                                val currentHash = keyHash xor (keyHash shl 16)
                                val newIndex = findEmptySlot(currentHash ushr 7)
                                val jb = newIndex shr 3
                                val newShift = (newIndex and 7) shl 3

                                val value = (metadata[jb] and (0xFFL shl newShift).inv()) or
                                    ((currentHash and 0x7F).toLong() shl newShift)
                                metadata[jb] = value
                                // Also writes the word to its cloned position; for slots in the
                                // first word this copies it past the sentinel, otherwise the
                                // target is the same word.
                                metadata[(((newIndex - 7) and capacity) + (capacity and 7)) shr 3] = value

                                keys[newIndex] = oldKey
                                values[newIndex] = oldValues[i]
                            }
                        }
                    }
                    // The table has room now, so look for a free slot again
                    index = findEmptySlot(h1)
                }
                size += 1
                val slotWordIndex = index shr 3
                val slotWord = control[slotWordIndex]
                val slotShift = (index and 7) shl 3
                growthLeft -= if (((slotWord shr slotShift) and 0xFFL) == 0x80L) 1 else 0
                // With mask 15 and index 2, ((2 - 7) and 15) + 7 = 18, so word 2 (bytes 16 to 23,
                // the clones of slots 0 to 6) receives a copy of word 0; for index 10 the result
                // is 10, word 1, the word just written.
                val currentMask = this.mask
                val updated = (slotWord and (0xFFL shl slotShift).inv()) or (h2Long shl slotShift)
                control[slotWordIndex] = updated
                // Mirror the control byte into the cloned bytes after the sentinel
                control[(((index - 7) and currentMask) + (currentMask and 7)) shr 3] = updated

                // The inverted index is negative and tells the caller a new slot was taken: index
                // 3 returns -4, while a found key returns its index unchanged.
                return index.inv()
            }
            index += 8
            probeOffset = (probeOffset + index) and mask
        }
    }

    /**
     * mask serves as both the slot count and the and-mask for indices; the control array holds one
     * byte per slot plus the sentinel and seven cloned bytes, rounded up to whole words, so 7
     * slots use 2 words and 15 slots use 3.
     */
    fun allocate(capacity: Int) {
        val newCapacity = if (capacity > 0) max(7, GroupUtils.nextPowerOfTwo(capacity)) else 0
        this.mask = newCapacity

        this.control = if (newCapacity == 0) GroupUtils.EMPTY_CONTROL else LongArray(((newCapacity + 15) and -8) shr 3).apply {
            fill(BITMASK_MSB)
        }

        // Mark the sentinel byte that follows the last slot
        val sentinelWord = newCapacity shr 3
        val sentinelBits = 0xFFL shl ((newCapacity and 7) shl 3)
        control[sentinelWord] = (control[sentinelWord] and sentinelBits.inv()) or sentinelBits

        this.growthLeft = GroupUtils.capacity(mask) - size

        keys = arrayOfNulls(newCapacity)
        this.values = IntArray(newCapacity)
    }

    /**
     * Marks the slot 0xFE rather than empty so later probes pass over it; the value stays in
     * values, and growthLeft is not given back.
     */
    fun removeAt(index: Int) {
        size -= 1

        val mask = mask
        val value = (control[index shr 3] and (0xFF.toLong() shl ((index and 7) shl 3)).inv()) or
            (0xFEL shl ((index and 7) shl 3))
        control[index shr 3] = value
        // Mirror the deleted marker into the cloned bytes
        control[(((index - 7) and mask) + (mask and 7)) shr 3] = value

        keys[index] = null
    }

    /**
     * Overwrites the value when key is present, or fills the slot findOrInsertSlot has just
     * claimed; the value parameter comes before the key.
     */
    fun put(value: Int, key: Any?) {
        val index = findOrInsertSlot(key)
        val realIndex = if (index < 0) index.inv() else index

        keys[realIndex] = key
        values[realIndex] = value
    }
}
