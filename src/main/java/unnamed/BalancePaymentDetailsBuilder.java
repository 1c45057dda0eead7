/*
 * Collects name, summary and entries in public mutable fields; build() passes them, together with
 * the unknown fields recorded so far, into a new BalancePaymentDetails.
 */
package unnamed;

import com.squareup.protos.connect.v2.BalancePaymentDetails;
import com.squareup.wire.Message;

import java.util.List;

public final class BalancePaymentDetailsBuilder extends Message.Builder<BalancePaymentDetails, BalancePaymentDetailsBuilder> {
    public List entries;
    public String name;
    public String summary;

    @Override
    public final BalancePaymentDetails build() {
        return new BalancePaymentDetails(this.name, this.summary, this.entries, buildUnknownFields());
    }
}
