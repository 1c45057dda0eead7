/*
 * Wire builder for AuthorizedFlagsResponse. Callers assign the public fields directly and then
 * call build, which copies the current flags list, flag groups and any accumulated unknown fields
 * into a new message.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.v2.message.AuthorizedFlagsResponse;
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroupsResponse;
import com.squareup.wire.Message;

import java.util.List;

public final class AuthorizedFlagsResponseBuilder extends Message.Builder<AuthorizedFlagsResponse, AuthorizedFlagsResponseBuilder> {
    public List flags;
    public FlagGroupsResponse flagGroups;

    @Override // com.squareup.wire.Message.Builder
    public final AuthorizedFlagsResponse build() {
        // Unset fields pass through as null. Unknown fields collected by the base builder are
        // attached so they survive a decode and re-encode round trip.
        return new AuthorizedFlagsResponse(this.flags, this.flagGroups, super.buildUnknownFields());
    }
}
