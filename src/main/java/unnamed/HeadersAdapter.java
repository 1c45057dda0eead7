/*
 * Encodes, decodes, sizes and redacts Headers messages in Wire's protobuf format, where field 1 is
 * a repeated Header and all other tags are kept as unknown fields. Decoding gathers headers in a
 * HeadersBuilder and builds the message at the end of input; the two encode methods write the same
 * bytes by different writers.
 */
package unnamed;

import com.squareup.protos.common.Header;
import com.squareup.protos.common.Headers;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class HeadersAdapter extends ProtoAdapter {
    public HeadersAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        Headers value = (Headers) obj;
        // The reverse writer fills its output back to front, so unknown fields are written first
        // here to end up after field 1, the same order the forward encode produces.
        reverseProtoWriter.writeBytes(value.unknownFields());
        Header.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 1, value.header);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        HeadersBuilder headersBuilder = new HeadersBuilder();
        long token = protoReader.beginMessage();
        while (true) {
            // nextTag returns -1 once the end of this message is reached.
            int tag = protoReader.nextTag();
            if (tag != -1) {
                // Tags other than 1 are read and kept, so they survive a decode and re-encode.
                if (tag != 1) {
                    protoReader.readUnknownField(tag);
                } else {
                    headersBuilder.headers.add(Header.ADAPTER.decode(protoReader));
                }
            } else {
                // Unknown fields collected by the reader since beginMessage are attached before
                // the message is built.
                headersBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(token));
                return new Headers(headersBuilder.headers, headersBuilder.buildUnknownFields());
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        Headers value = (Headers) obj;
        Header.ADAPTER.asRepeated().encodeWithTag(protoWriter, 1, value.header);
        protoWriter.writeBytes(value.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        Headers value = (Headers) obj;
        return value.unknownFields().size() + Header.ADAPTER.asRepeated().encodedSizeWithTag(1, value.header);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        HeadersBuilder headersBuilder = ((Headers) obj).newBuilder();
        Internal.redactElements(headersBuilder.headers, Header.ADAPTER);
        // Unknown fields are dropped, so none of their bytes reach the redacted copy; each Header
        // was redacted by its own adapter just above.
        headersBuilder.clearUnknownFields();
        return new Headers(headersBuilder.headers, headersBuilder.buildUnknownFields());
    }
}
