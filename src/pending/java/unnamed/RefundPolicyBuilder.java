package unnamed;

import com.squareup.protos.connect.v2.RefundPolicy;
import com.squareup.wire.Message;

public final class RefundPolicyBuilder extends Message.Builder {
    public String text;

    @Override
    public final Message build() {
        // Unknown fields collected by the builder are carried into the built message.
        return new RefundPolicy(this.text, buildUnknownFields());
    }
}
