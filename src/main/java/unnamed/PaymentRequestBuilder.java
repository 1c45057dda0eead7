/*
 * Holds a PaymentRequest's six fields for callers to set directly. build() hands them and the
 * builder's unknown fields to the constructor, and any field left unset stays null.
 */
package unnamed;

import com.squareup.protos.client.store_and_forward.v2payments.PaymentRequest;
import com.squareup.protos.common.Headers;
import com.squareup.protos.connect.v2.CompletePaymentRequest;
import com.squareup.protos.connect.v2.CreatePaymentRequest;
import com.squareup.protos.connect.v2.SetEmvDataRequest;
import com.squareup.wire.Message;

/** Builder of PaymentRequest: the fields newBuilder() hands over, built back through the constructor. */
public final class PaymentRequestBuilder extends Message.Builder<PaymentRequest, PaymentRequestBuilder> {
    public CreatePaymentRequest create_payment_request;
    public CompletePaymentRequest complete_payment_request;
    public SetEmvDataRequest set_emv_data_request;
    public String access_token;
    public Headers headers;
    public String creator_credential;

    @Override
    public PaymentRequest build() {
        // Order matters here: access_token and creator_credential are both Strings, so swapping
        // them would compile unnoticed.
        return new PaymentRequest(this.create_payment_request, this.complete_payment_request, this.set_emv_data_request, this.access_token, this.headers, this.creator_credential, buildUnknownFields());
    }
}
