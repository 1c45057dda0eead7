package unnamed;

import com.squareup.protos.connect.v2.PaymentProposalConnectDetails;
import com.squareup.wire.Message;

public final class PaymentProposalConnectDetailsBuilder extends Message.Builder<PaymentProposalConnectDetails, PaymentProposalConnectDetailsBuilder> {
    public String proposal_id;
    public String token;

    @Override
    public final PaymentProposalConnectDetails build() {
        return new PaymentProposalConnectDetails(this.proposal_id, this.token, super.buildUnknownFields());
    }
}
