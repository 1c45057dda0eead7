package unnamed;

/**
 * A ConfigurationSource that also exposes its options as TmnCardInfo.
 */
public interface MetadataProvider extends ConfigurationSource {
    TmnCardInfo getOptions();
}
