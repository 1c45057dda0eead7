/*
 * Wire builder that gathers amount, fee and drawer details for a CashPaymentDetails message; any
 * field left unset is passed to the message as null.
 */
package unnamed;

import com.squareup.protos.connect.v2.CashDrawerDetails;
import com.squareup.protos.connect.v2.CashPaymentDetails;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.Message;

public final class CashPaymentDetailsBuilder extends Message.Builder<CashPaymentDetails, CashPaymentDetailsBuilder>
{
    public Money amount;
    public Money fee;
    public CashDrawerDetails drawerDetails;

    @Override
    public final CashPaymentDetails build()
    {
        // Unknown fields collected by the base builder are kept in the built message.
        return new CashPaymentDetails(amount, fee, drawerDetails, super.buildUnknownFields());
    }
}
