package unnamed;

/**
 * Two shared ByteCodec instances, built once when the class loads.
 */
public abstract class DefaultSettings {
    public static final ByteCodec defaultRetrySettings;
    public static final ByteCodec defaultBackoffSettings;

    static {
        ServiceFactory4 factory = new ServiceFactory4((byte) 16);
        defaultRetrySettings = new ByteCodec(factory, (byte) 0);
        LazyInitializer lazyInitializer = LazyInitializer.DEFAULT;
        defaultBackoffSettings = new ByteCodec(lazyInitializer, (byte) 0);
    }
}
