/*
 * Serializes and parses the MeasurementUnit.Custom message, which has a name at tag 1 and an
 * abbreviation at tag 2, both strings. The forward writer, the reverse writer and the size
 * calculation must agree byte for byte. Decoding fills a CustomUnitBuilder tag by tag and keeps
 * unrecognized tags as unknown fields. Redaction keeps both strings and drops only the unknown
 * fields.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CustomUnitAdapter extends ProtoAdapter {
    public CustomUnitAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        MeasurementUnit.Custom custom = (MeasurementUnit.Custom) obj;
        reverseProtoWriter.writeBytes(custom.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, custom.abbreviation);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, custom.name);
    }

    @Override
    public final int encodedSize(Object obj) {
        MeasurementUnit.Custom custom = (MeasurementUnit.Custom) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // Must equal the bytes written by either encode; encodeWithTag skips a null string, which
        // then adds zero.
        return protoAdapter.encodedSizeWithTag(2, custom.abbreviation) + protoAdapter.encodedSizeWithTag(1, custom.name) + custom.unknownFields().size();
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        MeasurementUnit.Custom custom = (MeasurementUnit.Custom) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 1, custom.name);
        protoAdapter.encodeWithTag(protoWriter, 2, custom.abbreviation);
        protoWriter.writeBytes(custom.unknownFields());
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        CustomUnitBuilder customUnitBuilder = new CustomUnitBuilder();
        // The token from beginMessage goes back to endMessageAndGetUnknownFields, so the reader
        // returns only the unknown fields collected for this message.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                customUnitBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return new MeasurementUnit.Custom(customUnitBuilder.name, customUnitBuilder.abbreviation, customUnitBuilder.buildUnknownFields());
            } else if (nextTag == 1) {
                customUnitBuilder.name = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag != 2) {
                protoReader.readUnknownField(nextTag);
            } else {
                customUnitBuilder.abbreviation = ProtoAdapter.STRING.decode(protoReader);
            }
        }
    }

    @Override
    public final Object redact(Object obj) {
        CustomUnitBuilder newBuilder = ((MeasurementUnit.Custom) obj).newBuilder();
        // Only unknown fields are cleared; name and abbreviation pass through unchanged.
        newBuilder.clearUnknownFields();
        return new MeasurementUnit.Custom(newBuilder.name, newBuilder.abbreviation, newBuilder.buildUnknownFields());
    }
}
