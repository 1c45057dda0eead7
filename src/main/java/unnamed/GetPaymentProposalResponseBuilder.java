package unnamed;

import com.squareup.protos.connect.v2.GetPaymentProposalResponse;
import com.squareup.protos.connect.v2.PaymentProposal;
import com.squareup.wire.Message;

import java.util.List;

public final class GetPaymentProposalResponseBuilder extends Message.Builder<GetPaymentProposalResponse, GetPaymentProposalResponseBuilder> {
    public List proposals;
    public PaymentProposal paymentProposal;

    @Override // com.squareup.wire.Message.Builder
    public final GetPaymentProposalResponse build() {
        return new GetPaymentProposalResponse(this.proposals, this.paymentProposal, buildUnknownFields());
    }
}
