/*
 * Wire builder for payment proposal requests: the three public fields are assigned directly, then
 * build() passes requestId, params and idempotencyKey, in that order, plus the unknown fields to
 * the message constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.CreatePaymentParams;
import com.squareup.protos.connect.v2.CreatePaymentProposalRequest;
import com.squareup.wire.Message;

public final class CreatePaymentProposalRequestBuilder extends Message.Builder<CreatePaymentProposalRequest, CreatePaymentProposalRequestBuilder> {
    public String idempotencyKey;
    public CreatePaymentParams params;
    public String requestId;

    @Override
    public final CreatePaymentProposalRequest build() {
        return new CreatePaymentProposalRequest(this.requestId, this.params, this.idempotencyKey, buildUnknownFields());
    }
}
