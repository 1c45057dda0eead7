/*
 * Collects five lists and the unknown fields for a FlagGroupsResponse. Every list starts as an
 * empty, mutable ArrayList, and build passes the lists unchanged, together with
 * buildUnknownFields(), to the message constructor.
 */
package unnamed;

import com.squareup.protos.feature.relay.flags.v2.message.FlagGroupsResponse;
import com.squareup.wire.Message;

import java.util.ArrayList;
import java.util.List;

public final class FlagGroupsResponseBuilder extends Message.Builder<FlagGroupsResponse, FlagGroupsResponseBuilder> {
    public List flagGroups = new ArrayList();
    public List groupOverrides = new ArrayList();
    public List flagValues = new ArrayList();
    public List ruleSets = new ArrayList();
    public List tags = new ArrayList();

    @Override // com.squareup.wire.Message.Builder
    public final FlagGroupsResponse build() {
        return new FlagGroupsResponse(this.flagGroups, this.groupOverrides, this.flagValues, this.ruleSets, this.tags, buildUnknownFields());
    }
}
