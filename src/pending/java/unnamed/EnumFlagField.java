/*
 * Bit field whose value maps to an enum entry. Its width comes from the entry count, and childAt
 * masks a packed int and returns the entry with the matching number.
 */
package unnamed;

public final class EnumFlagField extends AbstractSpan {
    public final NumberedEnum[] enumEntries;

    public EnumFlagField(int i, NumberedEnum[] enumEntries) {
        super(i, bitWidthOf(enumEntries), (byte) 0);
        this.enumEntries = enumEntries;
    }

    // Number of bits needed to store the highest entry index.
    static int bitWidthOf(NumberedEnum[] enumEntries) {
        if (enumEntries != null) {
            int length = enumEntries.length;
            int i = length - 1;
            if (i == 0) {
                return 1;
            }
            // Scans from bit 31 down to the highest set bit. For example, 5 entries give index 4,
            // binary 100, so bit 2 is found and the width is 3.
            for (int i2 = 31; -1 < i2; i2--) {
                int i3 = 1 << i2;
                if ((i & i3) != 0) {
                    return 1 + i2;
                }
            }
            ThrowHelpers.throwIllegalStateMessage(enumEntries.getClass(), "Empty enum: ");
            throw null;
        }
        Preconditions2.failNotNull("Argument for @NotNull parameter 'enumEntries' of kotlin/reflect/jvm/internal/impl/metadata/deserialization/Flags$EnumLiteFlagField.bitWidth must not be null");
        throw null;
    }

    @Override // unnamed.AbstractSpan
    public final Object childAt(int i) {
        // Masks length bits at offset, then shifts them down. For example, length 3, offset 2 and
        // i = 22 (10110) give 10100 >> 2 = 5. The entry whose getNumber is 5 is returned, or null
        // if none matches.
        int i2 = (i & (((1 << this.length) - 1) << this.offset)) >> this.offset;
        for (NumberedEnum entry : this.enumEntries) {
            if (entry.getNumber() == i2) {
                return entry;
            }
        }
        return null;
    }
}
