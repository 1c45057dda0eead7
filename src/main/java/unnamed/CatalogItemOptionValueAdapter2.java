/*
 * Encodes, sizes, decodes and redacts the Wire protobuf message that carries an item option id in
 * field 1 and an item option value id in field 2, both strings. Unknown fields met while decoding
 * are kept on the message and written back after the known fields, so a decode and encode round
 * trip keeps data this adapter does not understand.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOptionValueForItemVariation;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogItemOptionValueAdapter2 extends ProtoAdapter<CatalogItemOptionValueForItemVariation> {
    public CatalogItemOptionValueAdapter2(FieldEncoding fieldEncoding, Class<CatalogItemOptionValueForItemVariation> cls, String type, Syntax syntax, Object obj, String sourceFile) {
        // The last argument is cast to the message type and passed up as the adapter's identity
        // value.
        super(fieldEncoding, cls, type, syntax, (CatalogItemOptionValueForItemVariation) obj, sourceFile);
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogItemOptionValueForItemVariation catalogItemOptionValueForItemVariation) throws IOException {
        writer.writeBytes(catalogItemOptionValueForItemVariation.unknownFields());
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        adapter.encodeWithTag(writer, 2, catalogItemOptionValueForItemVariation.item_option_value_id);
        adapter.encodeWithTag(writer, 1, catalogItemOptionValueForItemVariation.item_option_id);
    }

    @Override
    public void encode(ProtoWriter writer, CatalogItemOptionValueForItemVariation catalogItemOptionValueForItemVariation) throws IOException {
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        adapter.encodeWithTag(writer, 1, catalogItemOptionValueForItemVariation.item_option_id);
        adapter.encodeWithTag(writer, 2, catalogItemOptionValueForItemVariation.item_option_value_id);
        writer.writeBytes(catalogItemOptionValueForItemVariation.unknownFields());
    }

    @Override
    public int encodedSize(CatalogItemOptionValueForItemVariation catalogItemOptionValueForItemVariation) {
        ProtoAdapter<String> adapter = ProtoAdapter.STRING;
        // Must match the bytes either encode writes: both tagged strings plus the raw
        // unknown-field bytes.
        return catalogItemOptionValueForItemVariation.unknownFields().size() + adapter.encodedSizeWithTag(2, catalogItemOptionValueForItemVariation.item_option_value_id) + adapter.encodedSizeWithTag(1, catalogItemOptionValueForItemVariation.item_option_id);
    }

    @Override
    public CatalogItemOptionValueForItemVariation redact(CatalogItemOptionValueForItemVariation value) {
        // Only unknown fields are cleared; both ids are kept as they are.
        CatalogItemOptionValueForItemVariationBuilder newBuilder = value.newBuilder();
        newBuilder.clearUnknownFields();
        return new CatalogItemOptionValueForItemVariation(newBuilder.itemOptionId, newBuilder.itemOptionValueId, newBuilder.buildUnknownFields());
    }

    @Override
    public CatalogItemOptionValueForItemVariation decode(ProtoReader protoReader) throws IOException {
        CatalogItemOptionValueForItemVariationBuilder catalogItemOptionValueForItemVariationBuilder = new CatalogItemOptionValueForItemVariationBuilder();
        // The token from beginMessage has to be handed back to endMessageAndGetUnknownFields to
        // close this message.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // A tag of -1 marks the end of the message; a repeated field 1 or 2 overwrites the
            // earlier value, so the last one read wins.
            if (nextTag == -1) {
                catalogItemOptionValueForItemVariationBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return new CatalogItemOptionValueForItemVariation(catalogItemOptionValueForItemVariationBuilder.itemOptionId, catalogItemOptionValueForItemVariationBuilder.itemOptionValueId, catalogItemOptionValueForItemVariationBuilder.buildUnknownFields());
            } else if (nextTag == 1) {
                catalogItemOptionValueForItemVariationBuilder.itemOptionId = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag != 2) {
                // Any tag other than 1 or 2 is read as an unknown field and kept rather than
                // dropped.
                protoReader.readUnknownField(nextTag);
            } else {
                catalogItemOptionValueForItemVariationBuilder.itemOptionValueId = ProtoAdapter.STRING.decode(protoReader);
            }
        }
    }
}
