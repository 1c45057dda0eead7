/*
 * Value object that pairs a standard payment message with a card reader type. Its equality and
 * hashing both use exactly these two fields.
 */
package unnamed;

import com.squareup.cardreader.CardreaderType;
import com.squareup.cardreader.PaymentFeatureOutput;

public final class TechnicalFallbackRequired extends PinRequestBase {

  public final PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage standardMessage;

  public final CardreaderType cardreaderType;

  public TechnicalFallbackRequired(
      PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage standardMessage,
      CardreaderType cardreaderType) {
    this.standardMessage = standardMessage;
    this.cardreaderType = cardreaderType;
  }

  @Override
  public String toString() {
    return "TechnicalFallbackRequiredButNoSwipeReader(standardMessage="
            + this.standardMessage
            + ", cardreaderType="
            + this.cardreaderType
            + ')';
  }

  @Override
  public int hashCode() {
    // Computes standardMessage.hashCode() * 31 + cardreaderType.hashCode(). Neither field may be
    // null when the object is hashed.
    int result = this.standardMessage.hashCode() * 31;
    return result + this.cardreaderType.hashCode();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TechnicalFallbackRequired)) {
      return false;
    } else {
      TechnicalFallbackRequired that = (TechnicalFallbackRequired) other;
      // Both fields are compared by identity (==), not by equals, so each must be the same
      // instance for a match.
      return this.standardMessage == that.standardMessage
              && this.cardreaderType == that.cardreaderType;
    }
  }
}
