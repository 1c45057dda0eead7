/*
 * Immutable Wire protobuf message for a location. It holds redacted coordinates (tag 1), altitude
 * and uncertainty in meters (tags 2 and 3) and a location type enum (tag 4). Instances come from
 * the constructors or GeoLocationBuilder and are serialized by the static ADAPTER. equals and
 * hashCode cover every field plus the unknown fields, and toString hides the coordinates.
 */
package com.squareup.protos.connect.v2;

import com.squareup.protos.wire.connect.v2.common.Coordinates;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ToStringHelper;

public final class GeoLocation extends Message<GeoLocation, GeoLocationBuilder> {
    public static final Double DEFAULT_ALTITUDE_METERS = Double.valueOf(0.0d);
    public static final GeoLocationType DEFAULT_GEO_LOCATION_TYPE = GeoLocationType.GEO_LOCATION_TYPE_DO_NOT_USE;
    /**
     * Reuses the same Double 0.0 instance as the altitude default.
     */
    public static final Double DEFAULT_UNCERTAINTY_METERS = DEFAULT_ALTITUDE_METERS;

    private static final long serialVersionUID = 0;
    /**
     * redacted = true marks the coordinates as sensitive; toString below prints a mask in place of
     * the value.
     */
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.common.Coordinates#ADAPTER", redacted = true, tag = 1)
    public final Coordinates coordinates;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 2)
    public final Double altitude_meters;
    /**
     * Declared before uncertainty_meters even though its tag is 4; the tag numbers, not the order
     * of the fields, define the wire format.
     */
    @WireField(adapter = "com.squareup.protos.connect.v2.GeoLocation$GeoLocationType#ADAPTER", tag = 4)
    public final GeoLocationType geo_location_type;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#DOUBLE", tag = 3)
    public final Double uncertainty_meters;

    public enum GeoLocationType implements WireEnum {
        GEO_LOCATION_TYPE_DO_NOT_USE(0),
        SQUARE_DEVICE_ACCESS_POINT(1),
        SQUARE_DEVICE_ETHERNET_GEOIP(2);
        
        public static final ProtoAdapter<GeoLocationType> ADAPTER;
        private final int value;

        static {
            // Uses proto2 syntax, with GEO_LOCATION_TYPE_DO_NOT_USE as the adapter's identity
            // value.
            ADAPTER = new GeoLocationTypeAdapter(GeoLocationType.class, Syntax.PROTO_2, GEO_LOCATION_TYPE_DO_NOT_USE);
        }

        private GeoLocationType(int value2) {
            this.value = value2;
        }

        @Override // com.squareup.wire.WireEnum
        public int getValue() {
            return this.value;
        }

        /**
         * Reverses getValue for the three constants; for example, 2 returns
         * SQUARE_DEVICE_ETHERNET_GEOIP, while 3 or -1 return null.
         */
        public static GeoLocationType fromValue(int value2) {
            if (value2 == 0) {
                return GEO_LOCATION_TYPE_DO_NOT_USE;
            }
            if (value2 == 1) {
                return SQUARE_DEVICE_ACCESS_POINT;
            }
            if (value2 != 2) {
                return null;
            }
            return SQUARE_DEVICE_ETHERNET_GEOIP;
        }
    }

    /**
     * Length-delimited proto2 adapter that carries the message's type URL and its source proto
     * path; the identity argument is null.
     */
    public static final ProtoAdapter<GeoLocation> ADAPTER = new GeoLocationAdapter(FieldEncoding.LENGTH_DELIMITED, GeoLocation.class, "type.googleapis.com/squareup.connect.v2.GeoLocation", Syntax.PROTO_2, null, "squareup/pago/external/payments_api.proto");

    /**
     * Note the argument order: uncertainty comes before the type, following tags 3 then 4 rather
     * than the order the fields are declared in.
     */
    public GeoLocation(Coordinates coordinates2, Double altitude_meters2, Double uncertainty_meters2, GeoLocationType geo_location_type2) {
        this(coordinates2, altitude_meters2, uncertainty_meters2, geo_location_type2, ByteString.EMPTY);
    }

    public GeoLocation(Coordinates coordinates2, Double altitude_meters2, Double uncertainty_meters2, GeoLocationType geo_location_type2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.coordinates = coordinates2;
        this.altitude_meters = altitude_meters2;
        this.uncertainty_meters = uncertainty_meters2;
        this.geo_location_type = geo_location_type2;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof GeoLocation)) {
            return false;
        }
        GeoLocation o = (GeoLocation) other;
        // Two messages are equal only if their unknown fields and all four declared fields match;
        // Internal.equals compares nullable values.
        if (!unknownFields().equals(o.unknownFields()) || !Internal.equals(this.coordinates, o.coordinates) || !Internal.equals(this.altitude_meters, o.altitude_meters) || !Internal.equals(this.uncertainty_meters, o.uncertainty_meters) || !Internal.equals(this.geo_location_type, o.geo_location_type)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited field, and 0 means not yet computed, so a hash that
        // really equals 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Folds the unknown fields and then each field in turn with multiplier 37; a null field
        // adds 0.
        int result2 = (unknownFields().hashCode() * 37) + (this.coordinates != null ? this.coordinates.hashCode() : 0);
        int result3 = (result2 * 37) + (this.altitude_meters != null ? this.altitude_meters.hashCode() : 0);
        int result4 = (result3 * 37) + (this.uncertainty_meters != null ? this.uncertainty_meters.hashCode() : 0);
        int result5 = (result4 * 37) + (this.geo_location_type != null ? this.geo_location_type.hashCode() : 0);
        // Stored so that later calls return early, which stays valid because every field is final.
        this.hashCode = result5;
        return result5;
    }

    @Override
    public GeoLocationBuilder newBuilder() {
        // Copies the current field values into a new builder, so edits made there never change
        // this message.
        GeoLocationBuilder builder = new GeoLocationBuilder();
        builder.coordinates = this.coordinates;
        builder.altitudeMeters = this.altitude_meters;
        builder.uncertaintyMeters = this.uncertainty_meters;
        builder.geoLocationType = this.geo_location_type;
        // Carries the unknown fields over, so a message rebuilt from this builder keeps them.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.coordinates != null) {
            // Prints a mask instead of the coordinates because that field is redacted.
            builder.append(", coordinates=██");
        }
        // Each field that is present is appended with a leading comma and space, and null fields
        // are left out.
        if (this.altitude_meters != null) {
            builder.append(", altitude_meters=");
            builder.append(this.altitude_meters);
        }
        if (this.uncertainty_meters != null) {
            builder.append(", uncertainty_meters=");
            builder.append(this.uncertainty_meters);
        }
        if (this.geo_location_type != null) {
            builder.append(", geo_location_type=");
            builder.append(this.geo_location_type);
        }
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "GeoLocation{", '}');
    }
}
