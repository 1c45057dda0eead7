package unnamed;

/**
 * The device target of a flag: its value is read for this device (the flags that name no
 * merchant target use it).
 */
public final class DefaultFlagValueProvider implements FlagValueProvider {
    public static final DefaultFlagValueProvider INSTANCE = new DefaultFlagValueProvider();
}
