package unnamed;

/**
 * Holds one shared TypeTaggedHandler, constructed with the byte 26, as the default value.
 */
public final class TypeTaggedHandlerDefaults {
    public static final TypeTaggedHandler defaultValue = new TypeTaggedHandler((byte) 26);
}
