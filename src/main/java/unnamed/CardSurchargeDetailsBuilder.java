/*
 * Wire builder for CardSurchargeDetails; build passes the two Money fields, null if never set, and
 * the base builder's unknown fields to the message constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.CardSurchargeDetails;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.Message;

public final class CardSurchargeDetailsBuilder extends Message.Builder<CardSurchargeDetails, CardSurchargeDetailsBuilder> {
    public Money surchargeAmount;
    public Money surchargeMaximum;

    @Override
    public final CardSurchargeDetails build() {
        return new CardSurchargeDetails(this.surchargeAmount, this.surchargeMaximum, buildUnknownFields());
    }
}
