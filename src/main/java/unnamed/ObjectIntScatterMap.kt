/*
 * Open-addressing map from object keys to Int values stored in parallel slot arrays: one metadata
 * byte per slot packed eight to a Long, with key and value at the same slot index. findIndex
 * hashes a key into a probe start and a 7-bit tag and scans eight metadata bytes at once for the
 * tag. equals, hashCode and toString walk the metadata word by word and read the key and value of
 * each slot whose byte has its top bit clear.
 */
package unnamed

abstract class ObjectIntScatterMap {

    // ─── FIELDS ──────────────────────────────────────────────────────────────────

    @JvmField
    var `_capacity`: Int = 0

    /**
     * Slot s sits in byte s%8 of word s/8, and a byte below 0x80 marks a full slot; reading it
     * before assignment throws, which toString avoids only for an empty map.
     */
    lateinit var `_metadata`: LongArray

    /**
     * Read only for slots whose metadata byte marks them full.
     */
    lateinit var `_keys`: Array<Any?>

    lateinit var `_values`: IntArray

    /**
     * Entry count; equals compares it first and toString uses it to place separators.
     */
    @JvmField
    var size: Int = 0

    // ─── findIndex() ─────────────────────────────────────────────────────────────

    fun findIndex(key: Any?): Int {
        // A null key hashes as 0; the xor then mixes the low 16 bits into the high 16 before the
        // split below.
        var h1      = (key?.hashCode() ?: 0) * -862048943
        h1          = h1 xor (h1 shl 16)
        val h2      = h1 and 0x7f          // lower 7 bits → h2
        val h1rest  = h1 ushr 7            // upper bits → h1

        // Groups of eight start at s, s+8, s+24, s+48 and so on, each wrapped with _capacity; the
        // method returns the matching slot or -1.
        var idx      = h1rest
        var probeLen = 0

        while (true) {
            val g = idx and `_capacity`

            // Load group-of-8 metadata bytes
            val shiftR = g shr 3
            // A group can start mid-word: for g = 10, shiftR is 1 and shiftL is 16, so bytes 2–7
            // of word 1 join bytes 0–1 of word 2.
            val shiftL = (g and 7) shl 3
            var bits   = `_metadata`[shiftR] ushr shiftL
            // The mask is all ones when shiftL > 0 and zero when it is 0, so an aligned group
            // skips the next word instead of adding it with a shift of 64, which Kotlin treats as
            // a shift of 0.
            bits       = bits or (`_metadata`[shiftR + 1] shl (64 - shiftL) and (-shiftL.toLong() shr 63))

            // SWAR: find slots matching h2
            var b2 = bits xor (h2.toLong() * 0x01010101_01010101L)
            // Bytes equal to h2 become zero after the xor, and the subtract-and-mask sets the top
            // bit of zero bytes; these are candidates the key comparison below confirms.
            val tmp2 = b2.inv()
            val tmp3 = b2 - 0x01010101_01010101L
            b2 = tmp3 and tmp2 and (0x80808080_80808080UL.toLong())

            while (b2 != 0L) {
                // Set bits are byte top bits, so bitPos/8 is the slot offset within the group.
                val bitPos = b2.countTrailingZeroBits()
                val slot   = (bitPos shr 3) + g and `_capacity`
                if (`_keys`[slot] == key) return slot
                b2 = b2 and (b2 - 1L)
            }

            // Stop probing once the group holds an empty slot
            val inv      = bits.inv() shl 6
            // Stops on a byte with its top bit set and bit 1 clear, as in 0x80; full bytes and
            // bytes with bit 1 set keep the search going.
            val emptyBit = inv and bits and 0x80808080_80808080UL.toLong()
            if (emptyBit != 0L) return -1   // key not found

            probeLen += 8
            idx = g + probeLen
        }
    }

    // ─── equals() ────────────────────────────────────────────────────────────────

    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObjectIntScatterMap) return false
        if (other.size != size) return false

        val keys = `_keys`
        val vals = `_values`
        val meta = `_metadata`
        // Words 0 through size-2 are scanned; the final word of _metadata is never visited.
        val last = meta.size - 2

        for (g in 0..last) {
            var bits = meta[g]
            // Skip groups without any full slot
            val fullBits = (bits.inv() shl 7) and bits and 0x80808080_80808080UL.toLong()
            // Keeps the top bit of each byte with top bit set and bit 0 clear; when all eight
            // qualify the group has no full slot.
            if (fullBits == 0x80808080_80808080UL.toLong()) continue

            // (g - last).inv() ushr 31 is 1 only when g >= last, so live is 8 for earlier words
            // and 7 for the last one.
            var live = 8
            live -= (g - last).inv() ushr 31

            var slotBit = 0
            while (slotBit < live) {
                // This parses as (bits and 0xFF) < 0x80, since infix and binds tighter than
                // comparison; the low byte is the current slot because bits shifts right 8 per
                // step.
                if (bits and 0xFFL < 0x80L) {   // full slot
                    val slot = (g shl 3) + slotBit
                    val k    = keys[slot]
                    val v    = vals[slot]
                    // A key missing from other (-1) or mapped to another value makes the maps
                    // unequal; with equal sizes, passing every entry means equal contents.
                    val idx  = other.findIndex(k)
                    if (idx < 0 || v != other.`_values`[idx]) return false
                }
                bits = bits shr 8
                slotBit++
            }
            if (live != 8) return true
        }
        return true
    }

    // ─── hashCode() ──────────────────────────────────────────────────────────────

    final override fun hashCode(): Int {
        var hash = 0
        val keys = `_keys`
        val vals = `_values`
        val meta = `_metadata`
        val last = meta.size - 2

        for (g in 0..last) {
            var bits = meta[g]
            val fullBits = (bits.inv() shl 7) and bits and 0x80808080_80808080UL.toLong()
            if (fullBits == 0x80808080_80808080UL.toLong()) continue

            var live = 8
            live -= (g - last).inv() ushr 31

            for (slotBit in 0 until live) {
                if (bits and 0xFFL < 0x80L) {
                    val slot = (g shl 3) + slotBit
                    val k    = keys[slot]
                    val v    = vals[slot]
                    // Summing key-hash xor value-hash makes the result independent of slot order,
                    // so equal maps hash equal.
                    hash += (k?.hashCode() ?: 0) xor v.hashCode()
                }
                bits = bits shr 8
            }
            if (live != 8) break
        }
        return hash
    }

    // ─── toString() ──────────────────────────────────────────────────────────────

    final override fun toString(): String {
        // An empty map prints {} without touching the lateinit arrays.
        if (size == 0) return "{}"
        val sb   = StringBuilder().apply { append('{') }
        val keys = `_keys`
        val vals = `_values`
        val meta = `_metadata`
        val last = meta.size - 2
        var i    = 0

        for (g in 0..last) {
            var bits = meta[g]
            val fullBits = (bits.inv() shl 7) and bits and 0x80808080_80808080UL.toLong()
            if (fullBits == 0x80808080_80808080UL.toLong()) continue
            var live = 8
            live -= (g - last).inv() ushr 31

            for (slotBit in 0 until live) {
                if (bits and 0xFFL < 0x80L) {
                    val slot  = (g shl 3) + slotBit
                    val rawKey = keys[slot]
                    val v      = vals[slot]
                    // A key that is this map prints as (this) instead of recursing into toString.
                    val k      = if (rawKey === this) "(this)" else rawKey
                    sb.append(k).append("=").append(v)
                    // i counts printed entries, so none follows the last: size 2 gives {a=1, b=2}.
                    if (++i < size) sb.append(", ")
                }
                bits = bits shr 8
            }
            if (live != 8) break
        }
        return sb.append('}').toString()
    }
}
