/*
 * Wire builder for StoreAndForwardV2Payment. It collects the payment id, token, encrypted payload
 * list and description in public fields and passes them, with unknown fields, to the message
 * constructor.
 */
package unnamed;

import com.squareup.protos.client.IdPair;
import com.squareup.protos.client.store_and_forward.v2payments.PaymentEncryptedPayload;
import com.squareup.protos.client.store_and_forward.v2payments.StoreAndForwardV2Payment;
import com.squareup.wire.Message;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StoreAndForwardV2PaymentBuilder extends Message.Builder<StoreAndForwardV2Payment, StoreAndForwardV2PaymentBuilder> {

    public IdPair paymentId;
    public String token;
    public List<PaymentEncryptedPayload> payments;
    public String description;

    public StoreAndForwardV2PaymentBuilder() {
        // Starting with an empty list means build receives a list even when no payloads were
        // added, unless a caller assigns null.
        this.payments = CollectionsKt.emptyList();
    }

    @Override
    public final StoreAndForwardV2Payment build() {
        return new StoreAndForwardV2Payment(this.paymentId, this.token, this.payments, this.description, this.buildUnknownFields());
    }
}
