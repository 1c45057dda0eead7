package unnamed;

import com.squareup.protos.connect.v2.PaymentProposalStatus;

/** Wire numbers of PaymentProposalStatus; any other number gives null, which the enum adapter treats as unknown. */
public final class PaymentProposalStatusLookup {
    private PaymentProposalStatusLookup() {
    }

    public static PaymentProposalStatus fromValue(int value) {
        switch (value) {

            default:
                return null;
        }
    }
}
