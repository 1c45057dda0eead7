/*
 * Wire protobuf builder that collects an address and coordinates and turns them into an immutable
 * CatalogAddress message.
 */
package unnamed;

import com.squareup.protos.connect.v2.resources.Address;
import com.squareup.protos.wire.connect.v2.common.Coordinates;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAddress;
import com.squareup.wire.Message;

public final class CatalogAddressBuilder extends Message.Builder<CatalogAddress, CatalogAddressBuilder> {
    public Address address;
    public Coordinates coordinates;

    public final CatalogAddress build() {
        // Either field may still be null here; unknown fields gathered by the base builder are
        // carried into the message.
        return new CatalogAddress(this.address, this.coordinates, buildUnknownFields());
    }
}
