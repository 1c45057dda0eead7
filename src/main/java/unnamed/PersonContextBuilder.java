/*
 * Wire builder for PersonContext: name is set directly, then build adds any unknown fields the
 * builder gathered.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.PersonContext;
import com.squareup.wire.Message;

public final class PersonContextBuilder extends Message.Builder<PersonContext, PersonContextBuilder> {
    public String name;

    @Override
    public final PersonContext build() {
        return new PersonContext(this.name, buildUnknownFields());
    }
}
