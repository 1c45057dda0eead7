package unnamed;

/**
 * The lcr native interface the card reader factory gives its tamper feature; kind tells the merged
 * classes' roles apart. Written from its caller (ComponentProviderFactory's CardReaderFactory
 * case); TamperFeatureConfig has no member to implement.
 */
public final class TamperBridge implements TamperFeatureConfig {
    public final byte kind;

    public TamperBridge(byte kind) {
        this.kind = kind;
    }
}
