package unnamed;

/**
 * The lcr native interface the card reader factory gives its simple card read feature; kind tells
 * the merged classes' roles apart. Written from its caller (ComponentProviderFactory's
 * CardReaderFactory case); SimpleCardReadFeatureConfig has no member to implement.
 */
public final class FirmwareBridge implements SimpleCardReadFeatureConfig {
    public final byte kind;

    public FirmwareBridge(byte kind) {
        this.kind = kind;
    }
}
