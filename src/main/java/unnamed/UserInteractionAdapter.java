package unnamed;

/**
 * The lcr native interface the card reader factory gives its user interaction feature; kind tells
 * the merged classes' roles apart. Written from its caller (ComponentProviderFactory's
 * CardReaderFactory case); UserInteractionFeatureConfig has no member to implement.
 */
public final class UserInteractionAdapter implements UserInteractionFeatureConfig {
    public final byte kind;

    public UserInteractionAdapter(byte kind) {
        this.kind = kind;
    }
}
