/*
 * Builds a Network message from networkType, label and any unknown fields. build passes both
 * fields through without a null check, unlike a builder that enforces required fields.
 */
package unnamed;

import com.squareup.protos.unifiedeventing.messages.Network;
import com.squareup.protos.unifiedeventing.messages.NetworkType;
import com.squareup.wire.Message;

public final class NetworkBuilder extends Message.Builder<Network, NetworkBuilder> {
    public String label;
    public NetworkType networkType;

    @Override // com.squareup.wire.Message.Builder
    public final Network build() {
        return new Network(this.networkType, this.label, buildUnknownFields());
    }
}
