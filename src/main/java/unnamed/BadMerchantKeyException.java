package unnamed;

/** Indicates that the merchant key is invalid.
 */
public final class BadMerchantKeyException extends SdkException {

  public static final BadMerchantKeyException badMerchantKey = new BadMerchantKeyException("Reader SDK: Bad Merchant Key from Server");

  public BadMerchantKeyException(String message) {
    super(message);
  }

  @Override
  public final boolean equals(Object o) {
      if (this == o) {
          return true;
      }
      if (!(o instanceof BadMerchantKeyException)) {
          return false;
      }
      return true;
  }

  @Override
  public final int hashCode() {
      return 1992262365;
  }

  @Override
  public final String toString() {
      return "MobilePaymentsSdkBadMerchantKey";
  }
}
