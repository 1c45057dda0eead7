/*
 * Holds a PaymentProposal's fields as public mutable fields that callers set directly. build()
 * passes them, with the collected unknown fields, to the PaymentProposal constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.CreatePaymentParams;
import com.squareup.protos.connect.v2.PaymentMethod;
import com.squareup.protos.connect.v2.PaymentProposal;
import com.squareup.protos.connect.v2.PaymentProposalConnectDetails;
import com.squareup.protos.connect.v2.PaymentProposalStatus;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of PaymentProposal: the fields newBuilder() hands over, built back through the constructor. */
public final class PaymentProposalBuilder extends Message.Builder<PaymentProposal, PaymentProposalBuilder> {
    public String proposal_id;
    public CreatePaymentParams payment_params;
    public PaymentProposalStatus status;
    public String payment_id;
    /**
     * The two list fields start empty, so a builder that is never filled builds a proposal with no
     * failed payment ids and no payment methods.
     */
    public List<String> failed_payment_ids = Internal.newMutableList();
    public String app_id;
    public String valid_until;
    public PaymentProposalConnectDetails connect_details;
    public List<PaymentMethod> payment_methods = Internal.newMutableList();
    public String client_secret;
    public Long version;

    @Override
    public PaymentProposal build() {
        // Arguments go by position, and several are Strings, so a swap would still compile and put
        // values in the wrong fields.
        return new PaymentProposal(this.proposal_id, this.payment_params, this.status, this.payment_id, this.failed_payment_ids, this.app_id, this.valid_until, this.connect_details, this.payment_methods, this.client_secret, this.version, buildUnknownFields());
    }
}
