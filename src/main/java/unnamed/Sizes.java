package unnamed;

/**
 * Packs a width and a height into one long, the width's float bits in the high half and the
 * height's in the low half, as the unit's packed size values do.
 */
public final class Sizes {
    private Sizes() {
    }

    public static long pack(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
