/*
 * Wire message builder for MultiUserContext. Callers fill the two public fields, then build passes
 * them to the message constructor together with any unknown fields collected so far.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.message.MultiUserContext;
import com.squareup.protos.feature.relay.flags.message.UserContextType;
import com.squareup.wire.Message;

import java.util.List;

public final class MultiUserContextBuilder extends Message.Builder<MultiUserContext, MultiUserContextBuilder> {
    public UserContextType user_context_type;
    public List user_contexts;

    @Override // com.squareup.wire.Message.Builder
    public final MultiUserContext build() {
        return new MultiUserContext(this.user_context_type, this.user_contexts, super.buildUnknownFields());
    }
}
