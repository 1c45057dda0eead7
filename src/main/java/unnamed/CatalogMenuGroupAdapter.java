/*
 * Converts CatalogMenuGroup messages to and from the protobuf wire format through the Wire
 * ProtoAdapter contract. Seven known fields use tags 1 to 7: item_id, tag_id and
 * parent_menu_group_id as strings, item_ordinal and menu_group_ordinal as int32, product_name
 * through CatalogProductName.ADAPTER, and is_synced_menu_group_membership as a bool; anything else
 * travels as unknown fields. decode fills a CatalogMenuGroupBuilder, the two encode methods write
 * the same bytes in opposite directions, encodedSize must agree with what they write, and redact
 * returns a message without unknown fields.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMenuGroup;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogMenuGroupAdapter extends ProtoAdapter {
    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        CatalogMenuGroup catalogMenuGroup = (CatalogMenuGroup) obj;
        reverseProtoWriter.writeBytes(catalogMenuGroup.unknownFields());
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 7, catalogMenuGroup.is_synced_menu_group_membership);
        CatalogProductName.ADAPTER.encodeWithTag(reverseProtoWriter, 6, catalogMenuGroup.product_name);
        ProtoAdapter protoAdapter = ProtoAdapter.INT32;
        protoAdapter.encodeWithTag(reverseProtoWriter, 5, catalogMenuGroup.menu_group_ordinal);
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, catalogMenuGroup.item_ordinal);
        ProtoAdapter protoAdapter2 = ProtoAdapter.STRING;
        protoAdapter2.encodeWithTag(reverseProtoWriter, 3, catalogMenuGroup.parent_menu_group_id);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 2, catalogMenuGroup.tag_id);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 1, catalogMenuGroup.item_id);
    }

    @Override
    public final int encodedSize(Object obj) {
        CatalogMenuGroup catalogMenuGroup = (CatalogMenuGroup) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        // The total must cover exactly the fields both encode methods write, unknown-field bytes
        // included; a field added to encode but not summed here would make the reported size
        // disagree with the bytes written.
        int encodedSizeWithTag = protoAdapter.encodedSizeWithTag(3, catalogMenuGroup.parent_menu_group_id) + protoAdapter.encodedSizeWithTag(2, catalogMenuGroup.tag_id) + protoAdapter.encodedSizeWithTag(1, catalogMenuGroup.item_id);
        ProtoAdapter protoAdapter2 = ProtoAdapter.INT32;
        return catalogMenuGroup.unknownFields().size() + ProtoAdapter.BOOL.encodedSizeWithTag(7, catalogMenuGroup.is_synced_menu_group_membership) + CatalogProductName.ADAPTER.encodedSizeWithTag(6, catalogMenuGroup.product_name) + protoAdapter2.encodedSizeWithTag(5, catalogMenuGroup.menu_group_ordinal) + protoAdapter2.encodedSizeWithTag(4, catalogMenuGroup.item_ordinal) + encodedSizeWithTag;
    }

    @Override
    public final Object redact(Object obj) {
        // Only unknown fields are dropped; every known field, product_name included, stays as it
        // was.
        CatalogMenuGroupBuilder builder = ((CatalogMenuGroup) obj).newBuilder();
        builder.clearUnknownFields();
        return builder.build();
    }

    /**
     * Forwards every argument to ProtoAdapter; the adapter declares no fields of its own.
     */
    public CatalogMenuGroupAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        CatalogMenuGroupBuilder catalogMenuGroupBuilder = new CatalogMenuGroupBuilder();
        // The token from beginMessage is handed back to endMessageAndGetUnknownFields once nextTag
        // returns -1, which marks the end of this message; that call returns the unknown fields
        // read along the way.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                catalogMenuGroupBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return catalogMenuGroupBuilder.build();
            }
            // A tag seen twice overwrites the earlier value in the builder, so the last occurrence
            // wins.
            if (nextTag == 1) {
                catalogMenuGroupBuilder.itemId = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 2) {
                catalogMenuGroupBuilder.tagId = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 3) {
                catalogMenuGroupBuilder.parentMenuGroupId = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 4) {
                catalogMenuGroupBuilder.itemOrdinal = ProtoAdapter.INT32.decode(protoReader);
            } else if (nextTag == 5) {
                catalogMenuGroupBuilder.menuGroupOrdinal = ProtoAdapter.INT32.decode(protoReader);
            } else if (nextTag != 6) {
                if (nextTag != 7) {
                    // Unrecognised tags are read and kept rather than dropped, so they come back
                    // out through unknownFields when the message is encoded again.
                    protoReader.readUnknownField(nextTag);
                } else {
                    catalogMenuGroupBuilder.isSyncedMenuGroupMembership = ProtoAdapter.BOOL.decode(protoReader);
                }
            } else {
                try {
                    catalogMenuGroupBuilder.productName = CatalogProductName.ADAPTER.decode(protoReader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    catalogMenuGroupBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                }
            }
        }
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        CatalogMenuGroup catalogMenuGroup = (CatalogMenuGroup) obj;
        ProtoAdapter protoAdapter = ProtoAdapter.STRING;
        protoAdapter.encodeWithTag(protoWriter, 1, catalogMenuGroup.item_id);
        protoAdapter.encodeWithTag(protoWriter, 2, catalogMenuGroup.tag_id);
        protoAdapter.encodeWithTag(protoWriter, 3, catalogMenuGroup.parent_menu_group_id);
        ProtoAdapter protoAdapter2 = ProtoAdapter.INT32;
        protoAdapter2.encodeWithTag(protoWriter, 4, catalogMenuGroup.item_ordinal);
        protoAdapter2.encodeWithTag(protoWriter, 5, catalogMenuGroup.menu_group_ordinal);
        CatalogProductName.ADAPTER.encodeWithTag(protoWriter, 6, catalogMenuGroup.product_name);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 7, catalogMenuGroup.is_synced_menu_group_membership);
        protoWriter.writeBytes(catalogMenuGroup.unknownFields());
    }
}
