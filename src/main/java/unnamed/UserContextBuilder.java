/*
 * Wire builder for UserContext. Callers assign the public fields directly, and build passes them,
 * together with unknown fields collected by the base builder, to the UserContext constructor.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.MerchantContext;
import com.squareup.protos.feature.relay.flags.message.PersonContext;
import com.squareup.protos.feature.relay.flags.message.SquareBrowser;
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice;
import com.squareup.protos.feature.relay.flags.message.UnitContext;
import com.squareup.protos.feature.relay.flags.message.UserContext;
import com.squareup.protos.feature.relay.flags.message.UserContextType;
import com.squareup.wire.Message;

public final class UserContextBuilder extends Message.Builder<UserContext, UserContextBuilder> {

    public MerchantContext merchant;
    public PersonContext person;
    public UnitContext unit;
    public UserContextType userContextType;
    public SquareBrowser browser;
    public SquareMobileDevice device;

    public UserContextBuilder()
    {
    }

    @Override
    public final UserContext build()
    {
        // Arguments follow the constructor's order, not the field declaration order; unassigned
        // fields are passed as null.
        return new UserContext(userContextType, device, merchant, unit, person, browser, buildUnknownFields());
    }
}
