/*
 * Event holding a card action, a standard EMV payment message and the reader type, on top of
 * PinRequestBase. Equality compares all three fields with ==, the hash combines all three, and
 * toString prints all three, while appendFields adds only the two message names to the superclass
 * text.
 */
package unnamed;

import com.squareup.cardreader.CardreaderType;
import com.squareup.cardreader.PaymentFeatureOutput;

public final class CardActionRequired extends PinRequestBase {
    public final PaymentFeatureOutput.CardAction cardAction;
    public final PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage standardMessage;
    public final CardreaderType cardreaderType;
    public CardActionRequired(PaymentFeatureOutput.CardAction cardAction, PaymentFeatureOutput.EmvPaymentFeatureOutput.StandardPaymentMessage standardMessage, CardreaderType cardreaderType) {
        super();
        this.cardAction = cardAction;
        this.standardMessage = standardMessage;
        this.cardreaderType = cardreaderType;
    }
    @Override
    public final String appendFields() {
        // Calls name() on both fields, so a null cardAction or standardMessage throws
        // NullPointerException; cardreaderType is left out of this text.
        return StringBuilders.builderOf(super.appendFields(), "[cardAction=", this.cardAction.name(), ", standardMessage=", this.standardMessage.name()).append("]").toString();
    }
    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof CardActionRequired) && this.cardAction == ((CardActionRequired) obj).cardAction && this.standardMessage == ((CardActionRequired) obj).standardMessage && this.cardreaderType == ((CardActionRequired) obj).cardreaderType);
    }
    @Override
    public final int hashCode() {
        int hashCode = this.cardAction.hashCode() * 31;
        // Combines as (cardAction×31 + standardMessage)×31 + cardreaderType; with hashes 1, 2 and
        // 3 that is (31+2)×31+3 = 1026.
        return this.cardreaderType.hashCode() + ((this.standardMessage.hashCode() + hashCode) * 31);
    }
    @Override
    public final String toString() {
        return "CardActionRequired(cardAction=" + this.cardAction + ", standardMessage=" + this.standardMessage + ", cardreaderType=" + this.cardreaderType + ")";
    }
}
