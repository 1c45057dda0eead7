package unnamed;

public abstract class DefaultStyles {

    public static final ByteCodec defaultStyle;
    public static final long defaultSize;

    static {
        defaultStyle = new ByteCodec(new ValueSupplier2((byte) 8), (byte) 1);
        defaultSize = PackedSize.of(48.0f, 48.0f);
    }
}
