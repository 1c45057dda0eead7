/*
 * A Wire builder for StoredValuePaymentDetails. Callers set the public token, amount and reference
 * fields directly. build() passes them, with the accumulated unknown fields, to a new message.
 */
package unnamed;

import com.squareup.protos.connect.v2.StoredValuePaymentDetails;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.Message;

public final class StoredValuePaymentDetailsBuilder extends Message.Builder<StoredValuePaymentDetails, StoredValuePaymentDetailsBuilder> {
    public String token;
    public Money amount;
    public String reference;

    @Override
    public final StoredValuePaymentDetails build() {
        return new StoredValuePaymentDetails(token, amount, reference, buildUnknownFields());
    }
}
