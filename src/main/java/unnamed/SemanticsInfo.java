package unnamed;

/**
 * The Market id a node carries in its semantics under MarketIdSemantics' key (the key's getter types it as
 * the Market components' MarketId); SemanticsPropertyNode holds one.
 */
public final class SemanticsInfo {
}
