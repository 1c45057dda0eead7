package com.starmicronics.stario10.internal.util

/**
 * The bits of one status byte. contains tells whether every bit of the flag is set.
 */
internal class BitFlags(private val value: Byte) {
    fun contains(flag: Int): Boolean = value.toInt() and flag == flag

    companion object {
        const val FLAG_1 = 0x01
        const val FLAG_2 = 0x02
        const val FLAG_4 = 0x04
        const val FLAG_8 = 0x08
    }
}
