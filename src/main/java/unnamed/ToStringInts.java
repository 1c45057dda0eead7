package unnamed;

/** Appends two int fields of a data class's toString, each followed by the next name. Written from its caller (DeviceScreenSizeInfo). */
public final class ToStringInts {
    private ToStringInts() {
    }

    public static void appendPair(StringBuilder sb, int first, String nextName, int second, String afterName) {
        sb.append(first).append(nextName).append(second).append(afterName);
    }
}
