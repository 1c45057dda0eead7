package com.stripe.kmpcore.ktlv.wire

/** Whether the [TlvDataObject] holds primitive data or a serialized list of other objects. */
enum class Construction {
    PRIMITIVE,
    CONSTRUCTED,
    ;

    internal companion object {
        internal fun fromLeadingByte(leadingByte: UByte): Construction =
            when (leadingByte and 0b0010_0000u) {
                0b0000_0000u.toUByte() -> PRIMITIVE
                0b0010_0000u.toUByte() -> CONSTRUCTED

                else -> error("unreachable pattern")
            }
    }
}
