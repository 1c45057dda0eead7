/*
 * Holds the default user context and the flag groups of a MultipassContextFlags as settable
 * fields, both null until assigned, and builds the message from them together with the unknown
 * fields the builder has collected.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.v2.message.DefaultUserContextType;
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroups;
import com.squareup.protos.feature.relay.flags.v2.message.MultipassContextFlags;
import com.squareup.wire.Message;

/** Builder of MultipassContextFlags: the fields newBuilder() hands over, built back through the constructor. */
public final class MultipassContextFlagsBuilder extends Message.Builder<MultipassContextFlags, MultipassContextFlagsBuilder> {
    public DefaultUserContextType default_user_context;
    public FlagGroups flag_groups;

    @Override
    public MultipassContextFlags build() {
        return new MultipassContextFlags(this.default_user_context, this.flag_groups, buildUnknownFields());
    }
}
