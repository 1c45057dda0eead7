package unnamed;

/**
 * The layout id the Market card form tags its modifier with (`Modifier.layoutId`), written from
 * `MarketCardFormContent`: one shared instance with no members.
 */
public final class CardFormLayoutId {
    public static final CardFormLayoutId instance = new CardFormLayoutId();

    private CardFormLayoutId() {}
}
