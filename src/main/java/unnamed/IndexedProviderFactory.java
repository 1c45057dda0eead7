package unnamed;

/**
 * Built and dropped by the component's switching provider factory kind 22 before it returns the BLE
 * manufacturing data mapper. Written from its caller (SwitchingProviderFactory constructs it with
 * kind 22); no member is called.
 */
public final class IndexedProviderFactory {
    public final byte kind;

    public IndexedProviderFactory(byte kind) {
        this.kind = kind;
    }
}
