package unnamed;

import com.squareup.protos.connect.v2.PaypayDetails;
import com.squareup.wire.Message;

public final class PaypayDetailsBuilder extends Message.Builder {
    public String token;

    @Override // com.squareup.wire.Message.Builder
    public final Message build() {
        // Unknown fields collected by the base builder are carried into the message.
        return new PaypayDetails(this.token, super.buildUnknownFields());
    }
}
