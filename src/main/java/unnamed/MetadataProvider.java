package unnamed;

/**
 * A TmnOutput that also exposes its options as TmnCardInfo.
 */
public interface MetadataProvider extends TmnOutput {
    TmnCardInfo getOptions();
}
