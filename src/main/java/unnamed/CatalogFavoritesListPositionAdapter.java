/*
 * Encodes and decodes CatalogFavoritesListPosition messages in the protobuf wire format with three
 * fields: tag 1 is an int32 position, tag 2 the string discount_id and tag 3 the string item_id.
 * Tags the adapter does not know are kept as unknown fields, so they survive a decode and
 * re-encode. The two encode methods must write identical bytes, and encodedSize must agree with
 * them, so a change to a tag or a field type has to be made in all four methods together with
 * decode.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFavoritesListPosition;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogFavoritesListPositionAdapter extends ProtoAdapter {
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        CatalogFavoritesListPosition catalogFavoritesListPosition = (CatalogFavoritesListPosition) obj;
        reverseProtoWriter.writeBytes(catalogFavoritesListPosition.unknownFields());
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, catalogFavoritesListPosition.item_id);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, catalogFavoritesListPosition.discount_id);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 1, catalogFavoritesListPosition.position);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        CatalogFavoritesListPositionBuilder catalogFavoritesListPositionBuilder = new CatalogFavoritesListPositionBuilder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                if (nextTag == 1) {
                    catalogFavoritesListPositionBuilder.position = ProtoAdapter.INT32.decode(protoReader);
                } else if (nextTag == 2) {
                    catalogFavoritesListPositionBuilder.discount_id = ProtoAdapter.STRING.decode(protoReader);
                } else if (nextTag != 3) {
                    protoReader.readUnknownField(nextTag);
                } else {
                    catalogFavoritesListPositionBuilder.item_id = ProtoAdapter.STRING.decode(protoReader);
                }
            } else {
                // The unknown fields recorded while reading are attached before the message is
                // built, so they are written back out on the next encode.
                catalogFavoritesListPositionBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return new CatalogFavoritesListPosition(catalogFavoritesListPositionBuilder.position, catalogFavoritesListPositionBuilder.discount_id, catalogFavoritesListPositionBuilder.item_id, catalogFavoritesListPositionBuilder.buildUnknownFields());
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        CatalogFavoritesListPosition catalogFavoritesListPosition = (CatalogFavoritesListPosition) obj;
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 1, catalogFavoritesListPosition.position);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 2, catalogFavoritesListPosition.discount_id);
        protoAdapter.encodeWithTag(protoWriter, 3, catalogFavoritesListPosition.item_id);
        protoWriter.writeBytes(catalogFavoritesListPosition.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        CatalogFavoritesListPosition catalogFavoritesListPosition = (CatalogFavoritesListPosition) obj;
        int encodedSizeWithTag = ProtoAdapter.INT32.encodedSizeWithTag(1, catalogFavoritesListPosition.position);
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        return catalogFavoritesListPosition.unknownFields().size() + protoAdapter.encodedSizeWithTag(3, catalogFavoritesListPosition.item_id) + protoAdapter.encodedSizeWithTag(2, catalogFavoritesListPosition.discount_id) + encodedSizeWithTag;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        CatalogFavoritesListPositionBuilder newBuilder = ((CatalogFavoritesListPosition) obj).newBuilder();
        newBuilder.clearUnknownFields();
        return new CatalogFavoritesListPosition(newBuilder.position, newBuilder.discount_id, newBuilder.item_id, newBuilder.buildUnknownFields());
    }

    public CatalogFavoritesListPositionAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }
}
