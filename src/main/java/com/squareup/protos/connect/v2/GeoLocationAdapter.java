/*
 * Encodes, decodes, sizes and redacts GeoLocation messages, with coordinates under tag 1, altitude
 * and uncertainty in meters as doubles under tags 2 and 3, and the location type enum under tag 4.
 * Decoding fills a GeoLocationBuilder field by field and builds once the reader reports the end.
 * Both encoders produce tags in ascending order followed by unknown fields; the reverse writer
 * gets there by issuing its calls backwards. Redaction removes the coordinates and the unknown
 * fields.
 */
package com.squareup.protos.connect.v2;

import com.squareup.protos.wire.connect.v2.common.Coordinates;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class GeoLocationAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        GeoLocation geoLocation = (GeoLocation) obj;
        // Unknown fields are written first so that they land last in the reverse writer's output.
        reverseProtoWriter.writeBytes(geoLocation.unknownFields());
        GeoLocation.GeoLocationType.ADAPTER.encodeWithTag(reverseProtoWriter, 4, geoLocation.geo_location_type);
        // One DOUBLE adapter serves both tags 2 and 3; a null altitude or uncertainty writes
        // nothing.
        ProtoAdapter<Double> protoAdapter = ProtoAdapter.DOUBLE;
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, geoLocation.uncertainty_meters);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, geoLocation.altitude_meters);
        Coordinates.ADAPTER.encodeWithTag(reverseProtoWriter, 1, geoLocation.coordinates);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        GeoLocationBuilder geoLocationBuilder = new GeoLocationBuilder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                // The unknown fields gathered by readUnknownField must be added before build, or
                // they would be missing from the result.
                geoLocationBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return geoLocationBuilder.build();
            } else if (nextTag == 1) {
                geoLocationBuilder.coordinates = Coordinates.ADAPTER.decode(protoReader);
            } else if (nextTag == 2) {
                geoLocationBuilder.altitudeMeters = ProtoAdapter.DOUBLE.decode(protoReader);
            } else if (nextTag == 3) {
                geoLocationBuilder.uncertaintyMeters = ProtoAdapter.DOUBLE.decode(protoReader);
            } else if (nextTag != 4) {
                protoReader.readUnknownField(nextTag);
            } else {
                try {
                    geoLocationBuilder.geoLocationType = GeoLocation.GeoLocationType.ADAPTER.decode(protoReader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // When the enum adapter rejects a number, geoLocationType stays unset. The raw
                    // value is kept as a varint unknown field under tag 4 so that it is written
                    // back on re-encode.
                    geoLocationBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                }
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        GeoLocation geoLocation = (GeoLocation) obj;
        Coordinates.ADAPTER.encodeWithTag(protoWriter, 1, geoLocation.coordinates);
        ProtoAdapter<Double> protoAdapter = ProtoAdapter.DOUBLE;
        protoAdapter.encodeWithTag(protoWriter, 2, geoLocation.altitude_meters);
        protoAdapter.encodeWithTag(protoWriter, 3, geoLocation.uncertainty_meters);
        GeoLocation.GeoLocationType.ADAPTER.encodeWithTag(protoWriter, 4, geoLocation.geo_location_type);
        protoWriter.writeBytes(geoLocation.unknownFields());
    }

    @Override
    public final int encodedSize(Object obj) {
        GeoLocation geoLocation = (GeoLocation) obj;
        // Each absent field adds 0, so only the set fields and the unknown bytes count toward the
        // size.
        return geoLocation.unknownFields().size() + GeoLocation.GeoLocationType.ADAPTER.encodedSizeWithTag(4, geoLocation.geo_location_type) + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, geoLocation.uncertainty_meters) + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, geoLocation.altitude_meters) + Coordinates.ADAPTER.encodedSizeWithTag(1, geoLocation.coordinates);
    }

    @Override
    public final Object redact(Object obj) {
        GeoLocationBuilder newBuilder = ((GeoLocation) obj).newBuilder();
        // Only coordinates are cleared here; whatever other values newBuilder placed in the
        // builder go to build unchanged.
        newBuilder.coordinates = null;
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }

    public GeoLocationAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }
}
