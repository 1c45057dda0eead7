/*
 * Wire builder that gathers a payment and its errors and turns them into a
 * CompletePaymentResponse.
 */
package unnamed;

import com.squareup.protos.connect.v2.CompletePaymentResponse;
import com.squareup.protos.connect.v2.Payment;
import com.squareup.wire.Message;

import java.util.List;

public final class CompletePaymentResponseBuilder extends Message.Builder<CompletePaymentResponse, CompletePaymentResponseBuilder> {
    public List errors;
    public Payment payment;

    @Override
    public final CompletePaymentResponse build() {
        // Passes along any unknown fields gathered by the builder, so they are kept in the built
        // message.
        return new CompletePaymentResponse(errors, payment, buildUnknownFields());
    }
}
