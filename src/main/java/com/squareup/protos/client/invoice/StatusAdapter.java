/*
 * Converts Status messages to and from protocol buffer bytes. Tag 1 carries the status code, and
 * every other tag is kept verbatim as unknown fields. decode fills a StatusBuilder while reading,
 * encodedSize and both encode methods cover the same two parts, and redact returns a copy without
 * the unknown bytes.
 */
package com.squareup.protos.client.invoice;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class StatusAdapter extends ProtoAdapter<Status> {
    public StatusAdapter(FieldEncoding fieldEncoding, Class<Status> cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, (Status) obj, str2);
    }

    public final int encodedSize(Status status) {
        return Status.StatusCode.ADAPTER.encodedSizeWithTag(1, status.status_code) + status.unknownFields().size();
    }

    public final void encode(ProtoWriter protoWriter, Status status) throws IOException {
        Status.StatusCode.ADAPTER.encodeWithTag(protoWriter, 1, status.status_code);
        protoWriter.writeBytes(status.unknownFields());
    }

    /**
     * The reverse writer fills its output from the end, so the unknown fields are written first
     * here in order to come out after tag 1, matching the byte order of the forward encode.
     */
    public final void encode(ReverseProtoWriter reverseProtoWriter, Status status) throws IOException {
        reverseProtoWriter.writeBytes(status.unknownFields());
        Status.StatusCode.ADAPTER.encodeWithTag(reverseProtoWriter, 1, status.status_code);
    }

    public final Status decode(ProtoReader protoReader) throws IOException {
        StatusBuilder statusBuilder = new StatusBuilder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 once the message has ended.
            if (nextTag != -1) {
                if (nextTag != 1) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    try {
                        statusBuilder.statusCode = Status.StatusCode.ADAPTER.decode(protoReader);
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        statusBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                    }
                }
            } else {
                statusBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return new Status(statusBuilder.statusCode, statusBuilder.buildUnknownFields());
            }
        }
    }

    public final Status redact(Status status) {
        StatusBuilder newBuilder = status.newBuilder();
        // Only the unknown bytes are stripped, and the status code itself is kept.
        newBuilder.clearUnknownFields();
        return new Status(newBuilder.statusCode, newBuilder.buildUnknownFields());
    }
}
