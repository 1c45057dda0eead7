/*
 * Wire builder that assembles a CancelPaymentResponse from its mutable fields plus the unknown
 * fields gathered while decoding.
 */
package unnamed;

import com.squareup.protos.connect.v2.CancelPaymentResponse;
import com.squareup.protos.connect.v2.Payment;
import com.squareup.wire.Message;

import java.util.List;

public final class CancelPaymentResponseBuilder extends Message.Builder<CancelPaymentResponse, CancelPaymentResponseBuilder> {
    public List paymentIds;
    public Payment payment;

    @Override // com.squareup.wire.Message.Builder
    public final CancelPaymentResponse build() {
        // Fields left unset reach the constructor as null; the argument order is ids, payment,
        // unknown fields.
        return new CancelPaymentResponse(this.paymentIds, this.payment, buildUnknownFields());
    }
}
