/*
 * Collects ListLocationsResponse's fields for build(), which passes both lists and the builder's
 * unknown fields to the message constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.resources.Error;
import com.squareup.protos.connect.v2.resources.Location;
import com.squareup.protos.roster.frontend.external.location.ListLocationsResponse;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of ListLocationsResponse: the fields newBuilder() hands over, built back through the constructor. */
public final class ListLocationsResponseBuilder extends Message.Builder<ListLocationsResponse, ListLocationsResponseBuilder> {
    /**
     * Starts as an empty mutable list, so build() with nothing set gives a response with no
     * errors.
     */
    public List<Error> errors = Internal.newMutableList();
    public List<Location> locations = Internal.newMutableList();

    @Override
    public ListLocationsResponse build() {
        return new ListLocationsResponse(this.errors, this.locations, buildUnknownFields());
    }
}
