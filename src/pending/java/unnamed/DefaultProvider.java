/*
 * Supplies SerialModuleHolder.INSTANCE as the default handler unless an implementer overrides it.
 */
package unnamed;

public interface DefaultProvider extends Identifiable {
    public default FeatureFlagClientKt getDefaultHandler() {
        return SerialModuleHolder.INSTANCE;
    }
}
