package ca.dalrerix.agnos.sdk.ola.types

import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsBytes

/**
 * BCD stands for Binary Coded Decimals. Every byte holds one decimal pair,
 * the tens digit in the high nibble and the units digit in the low nibble.
 *
 * For example, the values 12 and 34 are represented as [0x12, 0x34].
 */
open class BCD private constructor(private val data:ByteArray) : AsBytes
{
    constructor(vararg values: Int) : this(ByteArray(values.size))
    {
        // Kotlin's assert only checks when JVM assertions are enabled; otherwise values outside
        // 0..99 are packed unchecked.
        validateDecimalPairs(*values)
        // Each value becomes one byte in argument order, for example 47 gives (4 shl 4) or 7 =
        // 0x47.
        values.indices.forEach { index -> data[index] = int_to_BCD(values[index]) }
    }

    // FromBytes keeps the given bytes without any range check.
    companion object
    {
        /**
         * Creates a BCD instance from a copy of an array of raw BCD bytes.
         */
        fun FromBytes(bytes:ByteArray):BCD = BCD(bytes.copyOf())

        /**
         * Packs a decimal pair i into one byte: tens digit in the high nibble, units digit in the low nibble
         */
        private fun int_to_BCD(i: Int): Byte = ((i / 10 shl 4) or (i % 10)).toByte()
    }

    // A copy is returned so callers cannot change the stored bytes.
    override fun asBytes(): ByteArray = data.copyOf()

    /**
     * Asserts the values passed are in the 0 <= values <= 99 range, i.e. decimal pairs.
     */
    @Throws(RuntimeException::class)
    fun validateDecimalPairs(vararg values: Int)
    {
        values.forEach { assert(it in 0..99) { "The values passed to a BCD constructor must be strings of decimal pairs only" }}
    }

    // YYMMDD = Year/Month/Day
    class BCD_YYMMDD(year: Int, month: Int, day: Int) : BCD(year, month, day)

    // HHMMSS = Hour/Minute/Second
    class BCD_HHMMSS(hour: Int, minute: Int, second: Int) : BCD(hour, minute, second)

    // DateAndTime = YYMMDDHHMMSS = Year/Month/Day/Hour/Minute/Second
    class BCD_DateAndTime(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int) : BCD(year, month, day, hour, minute, second)
}
