package unnamed;

public final class NamedCharCode {
    // name constant property:
    public final String name;

    // Code constant property:
    public final char code;

    // Flags constant property:
    public final byte flags;

    // Value constant property:
    public final int value;

    /**
     * code is narrowed to char and flags to byte, so only the low 16 and 8 bits survive; flags
     * 0x1FF is stored as -1.
     */
    public NamedCharCode(String name, int code, int flags, int value) {
        this.name = name;
        this.code = (char) code;
        this.flags = (byte) flags;
        this.value = value;
    }

    /**
     * value defaults to -1.
     */
    public NamedCharCode(String name, int code, int flags) {
        this(name, code, flags, -1);
    }
}
