/*
 * Exposes one shared instance of this FeatureFlagClientKt subclass.
 */
package unnamed;

public final class SerialModuleHolder extends FeatureFlagClientKt {
    public static final SerialModuleHolder INSTANCE = new SerialModuleHolder();
}
