/*
 * Integer validator whose accepted set depends on kind, with five shared instances covering kinds
 * 0 to 4.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class ValueCheck implements zzel {
    public final byte kind;

    public static final ValueCheck TYPE_ZERO = new ValueCheck((byte) 0);
    public static final ValueCheck TYPE_ONE = new ValueCheck((byte) 1);
    public static final ValueCheck TYPE_TWO = new ValueCheck((byte) 2);
    public static final ValueCheck TYPE_THREE = new ValueCheck((byte) 3);
    public static final ValueCheck TYPE_FOUR = new ValueCheck((byte) 4);

    @Override
    public final boolean zza(int value) {
        // Kind 0 accepts 0 to 2 and kind 1 accepts 0 to 4. Kinds 2 and 3 accept any value whose
        // codeOf result from NativeLoader or ApplicationParser is nonzero. Kind 4, or any other
        // kind, falls back to 0 to 2.
        return switch (kind) {
        case 0 -> value == 0 || value == 1 || value == 2;
        case 1 -> value == 0 || value == 1 || value == 2 || value == 3 || value == 4;
        case 2 -> NativeLoader.codeOf(value) != 0;
        case 3 -> ApplicationParser.codeOf(value) != 0;
        default -> value == 0 || value == 1 || value == 2;
        };
    }

    public ValueCheck(byte kind) {
        this.kind = kind;
    }
}
