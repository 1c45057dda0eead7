/*
 * Holds the errors and the payment of a GetPaymentResponse. Callers add errors to the list or
 * assign the payment, and build() then passes both to the message constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.GetPaymentResponse;
import com.squareup.protos.connect.v2.Payment;
import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of GetPaymentResponse: the fields newBuilder() hands over, built back through the constructor. */
public final class GetPaymentResponseBuilder extends Message.Builder<GetPaymentResponse, GetPaymentResponseBuilder> {
    /**
     * Starts as an empty mutable list, so errors can be added without a null check.
     */
    public List<Error> errors = Internal.newMutableList();
    public Payment payment;

    @Override
    public GetPaymentResponse build() {
        return new GetPaymentResponse(this.errors, this.payment, buildUnknownFields());
    }
}
