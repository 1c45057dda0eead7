package unnamed;

/**
 * The lcr native interface the card reader factory gives its power feature. Written from its caller
 * (ComponentProviderFactory's CardReaderFactory case); BringIntoViewRequest has no member to
 * implement.
 */
public final class PowerBridge implements BringIntoViewRequest {
}
