package unnamed;

/** Compose's `DpSize` read from its packed long (width in the high 32 bits, height in the low), unboxed. */
public final class PackedSize {
    public static float getWidth(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public static float getHeight(long packedValue) {
        return Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL));
    }
}
