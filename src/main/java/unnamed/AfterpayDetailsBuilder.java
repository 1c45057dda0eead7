/*
 * Wire message builder: callers set token, then build() creates an AfterpayDetails from it plus
 * any unknown fields collected so far.
 */
package unnamed;

import com.squareup.protos.connect.v2.AfterpayDetails;
import com.squareup.wire.Message;

public final class AfterpayDetailsBuilder extends Message.Builder<AfterpayDetails, AfterpayDetailsBuilder> {
    public String token;

    @Override
    public final AfterpayDetails build() {
        return new AfterpayDetails(this.token, buildUnknownFields());
    }
}
