/*
 * Wire builder for PaypayDetails. build wraps the public token field and the accumulated unknown
 * fields into a new message.
 */
package unnamed;

import com.squareup.protos.connect.v2.PaypayDetails;
import com.squareup.wire.Message;

public final class PaypayDetailsBuilder extends Message.Builder<PaypayDetails, PaypayDetailsBuilder> {
    public String token;

    @Override // com.squareup.wire.Message.Builder
    public final PaypayDetails build() {
        return new PaypayDetails(this.token, super.buildUnknownFields());
    }
}
