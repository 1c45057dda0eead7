package com.s.dp

/**
 * One byte as eight flags, FIRST the most significant bit (b8 of EMV) and EIGHTH the least (b1).
 */
class ByteInfo @JvmOverloads constructor(private val bits: BooleanArray = BooleanArray(8)) {
    constructor(value: Byte) : this(BooleanArray(8) { (value.toInt() shr (7 - it)) and 1 == 1 })

    enum class Bit {
        FIRST, SECOND, THIRD, FOURTH, FIFTH, SIXTH, SEVENTH, EIGHTH
    }

    operator fun get(bit: Bit): Boolean = bits.getOrElse(bit.ordinal) { false }

    operator fun set(bit: Bit, value: Boolean) {
        bits[bit.ordinal] = value
    }

    fun clear() {
        bits.fill(false)
    }

    fun toByteArray(): ByteArray =
        byteArrayOf(bits.foldIndexed(0) { i, acc, on -> if (on && i < 8) acc or (0x80 shr i) else acc }.toByte())

    override fun toString(): String = bits.joinToString("") { if (it) "1" else "0" }
}
