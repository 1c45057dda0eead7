/*
 * Holds a default user context type and a mobile device for a MultipassSessionUserContext, each
 * null until set, and build() creates the message from them plus the unknown fields the builder
 * has gathered.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.MultipassSessionUserContext;
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice;
import com.squareup.protos.feature.relay.flags.message.UserContextType;
import com.squareup.wire.Message;

/** Builder of MultipassSessionUserContext: the fields newBuilder() hands over, built back through the constructor. */
public final class MultipassSessionUserContextBuilder extends Message.Builder<MultipassSessionUserContext, MultipassSessionUserContextBuilder> {
    public UserContextType default_type;
    public SquareMobileDevice device;

    @Override
    public MultipassSessionUserContext build() {
        return new MultipassSessionUserContext(this.default_type, this.device, buildUnknownFields());
    }
}
