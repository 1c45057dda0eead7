/*
 * Holds the coordinates, altitude, uncertainty and location type that GeoLocationAdapter's decode
 * and redact paths fill in. It builds the GeoLocation message together with the collected unknown
 * fields.
 */
package com.squareup.protos.connect.v2;

import com.squareup.protos.wire.connect.v2.common.Coordinates;
import com.squareup.wire.Message;

public final class GeoLocationBuilder extends Message.Builder<GeoLocation, GeoLocationBuilder> {
    public Coordinates coordinates;
    public Double altitudeMeters;
    public Double uncertaintyMeters;
    public GeoLocation.GeoLocationType geoLocationType;

    @Override
    public final GeoLocation build() {
        return new GeoLocation(coordinates, altitudeMeters, uncertaintyMeters, geoLocationType, buildUnknownFields());
    }
}
