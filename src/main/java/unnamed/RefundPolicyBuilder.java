/*
 * Holds the text of a RefundPolicy message while it is assembled. build() passes that text and any
 * unknown fields to the RefundPolicy constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.RefundPolicy;
import com.squareup.wire.Message;

public final class RefundPolicyBuilder extends Message.Builder<RefundPolicy, RefundPolicyBuilder> {
    public String text;

    @Override
    public final RefundPolicy build() {
        return new RefundPolicy(this.text, buildUnknownFields());
    }
}
