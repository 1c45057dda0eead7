/*
 * Holds payment_id and status, and builds a PushPaymentStatusRequest from them together with the
 * unknown fields gathered by the Wire Message.Builder base class.
 */
package unnamed;

import com.squareup.protos.clientnotifier.service.PushPaymentStatusRequest;
import com.squareup.wire.Message;

public final class PushPaymentStatusRequestBuilder extends Message.Builder<PushPaymentStatusRequest, PushPaymentStatusRequestBuilder> {
    public String payment_id;
    public String status;

    @Override // com.squareup.wire.Message.Builder
    public final PushPaymentStatusRequest build() {
        return new PushPaymentStatusRequest(this.payment_id, this.status, super.buildUnknownFields());
    }
}
