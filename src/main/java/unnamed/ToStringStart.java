package unnamed;

/** Starts a data class's toString with its first two fields. Written from its caller (DeviceScreenSizeInfo). */
public final class ToStringStart {
    private ToStringStart() {
    }

    public static StringBuilder begin(String prefix, String second, String third, boolean first, boolean secondValue) {
        return new StringBuilder(prefix).append(first).append(second).append(secondValue).append(third);
    }
}
