package unnamed;

/** Appends two boolean fields of a data class's toString, each followed by the next name. Written from its caller (DeviceScreenSizeInfo). */
public final class ToStringBooleans {
    private ToStringBooleans() {
    }

    public static void appendPair(StringBuilder sb, boolean first, String nextName, boolean second, String afterName) {
        sb.append(first).append(nextName).append(second).append(afterName);
    }
}
