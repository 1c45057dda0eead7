package unnamed;

import com.squareup.protos.connect.v2.PaymentProposalConnectDetails;
import com.squareup.wire.Message;

public final class PaymentProposalConnectDetailsBuilder extends Message.Builder<PaymentProposalConnectDetails, PaymentProposalConnectDetailsBuilder> {
    public String developer_ip;
    public String user_agent;

    @Override
    public final PaymentProposalConnectDetails build() {
        return new PaymentProposalConnectDetails(this.developer_ip, this.user_agent, super.buildUnknownFields());
    }
}
