/*
 * Gathers capability strings in a public mutable list and turns them, with any unknown fields the
 * builder collected, into a Wire CapabilitiesList message.
 */
package unnamed;

import com.squareup.protos.connect.v2.CapabilitiesList;
import com.squareup.wire.Message;

import java.util.List;

public final class CapabilitiesListBuilder extends Message.Builder<CapabilitiesList, CapabilitiesListBuilder> {
    public List<String> capabilities;

    @Override // com.squareup.wire.Message.Builder
    public final CapabilitiesList build() {
        return new CapabilitiesList(this.capabilities, buildUnknownFields());
    }
}
