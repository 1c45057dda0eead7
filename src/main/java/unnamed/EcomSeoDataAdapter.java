/*
 * Converts CatalogEcomSeoData messages to and from the protobuf wire format, mapping tag 1 to
 * page_title, 2 to page_description and 3 to permalink, all as strings. Decoding fills a
 * CatalogEcomSeoDataBuilder and keeps unrecognised tags as unknown fields, which both encode paths
 * write back out, so they survive a decode-encode round trip. encodedSize must agree byte for byte
 * with what the encoders write. redact drops every field.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogEcomSeoData;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class EcomSeoDataAdapter extends ProtoAdapter {
    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        CatalogEcomSeoDataBuilder builder = new CatalogEcomSeoDataBuilder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // Tag -1 marks the end of this message; the skipped unknown fields are attached before
            // the message is built.
            if (nextTag == -1) {
                builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return new CatalogEcomSeoData(builder.page_title, builder.page_description, builder.permalink, builder.buildUnknownFields());
            }
            // A repeated tag overwrites the earlier value, so for tags 2, 5, 2 the second
            // page_description wins and tag 5 goes to the unknown fields.
            if (nextTag == 1) {
                builder.page_title = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 2) {
                builder.page_description = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag != 3) {
                protoReader.readUnknownField(nextTag);
            } else {
                builder.permalink = ProtoAdapter.STRING.decode(protoReader);
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        CatalogEcomSeoData catalogEcomSeoData = (CatalogEcomSeoData) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // Null fields are skipped by encodeWithTag, so an all-null message encodes to just its
        // unknown bytes.
        protoAdapter.encodeWithTag(protoWriter, 1, catalogEcomSeoData.page_title);
        protoAdapter.encodeWithTag(protoWriter, 2, catalogEcomSeoData.page_description);
        protoAdapter.encodeWithTag(protoWriter, 3, catalogEcomSeoData.permalink);
        protoWriter.writeBytes(catalogEcomSeoData.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        CatalogEcomSeoData catalogEcomSeoData = (CatalogEcomSeoData) obj;
        // The reverse writer fills its buffer from the end, so the steps run opposite to the
        // forward encode: unknown fields first, then tags 3, 2, 1, giving the same final byte
        // order.
        reverseProtoWriter.writeBytes(catalogEcomSeoData.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, catalogEcomSeoData.permalink);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, catalogEcomSeoData.page_description);
        protoAdapter.encodeWithTag(reverseProtoWriter, 1, catalogEcomSeoData.page_title);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        CatalogEcomSeoData catalogEcomSeoData = (CatalogEcomSeoData) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        return catalogEcomSeoData.unknownFields().size() + protoAdapter.encodedSizeWithTag(3, catalogEcomSeoData.permalink) + protoAdapter.encodedSizeWithTag(2, catalogEcomSeoData.page_description) + protoAdapter.encodedSizeWithTag(1, catalogEcomSeoData.page_title);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        // All three string fields are cleared, not just some, and unknown fields are dropped too,
        // so the result is an empty message.
        CatalogEcomSeoDataBuilder builder = ((CatalogEcomSeoData) obj).newBuilder();
        builder.page_title = null;
        builder.page_description = null;
        builder.permalink = null;
        builder.clearUnknownFields();
        return new CatalogEcomSeoData(builder.page_title, builder.page_description, builder.permalink, builder.buildUnknownFields());
    }

    public EcomSeoDataAdapter(FieldEncoding fieldEncoding, Class cls, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, cls, typeUrl, syntax, identity, sourceFile);
    }
}
