package unnamed;

/**
 * Metron's copy of the payments SDK's "Reader SDK: Invalid or Expired Merchant Key" event, one instance. Written from its caller.
 */
public final class InvalidMerchantKey extends SdkException {
    public static final InvalidMerchantKey INSTANCE = new InvalidMerchantKey();

    private InvalidMerchantKey() {
        super("Reader SDK: Invalid or Expired Merchant Key");
    }
}
