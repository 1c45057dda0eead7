/*
 * Encodes, decodes, sizes and redacts combo-slot messages in protobuf wire format for the Wire
 * runtime. Decoding fills a CatalogComboSlotBuilder tag by tag and builds the message once the
 * bytes run out. Both encode methods write the same nine fields, tags 1 to 9, and then the
 * preserved unknown bytes. encodedSize adds up those same fields so the length can be known before
 * writing. Price adjustments in tag 9 are passed to their own adapter at every step, including
 * redaction.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

/**
 * A raw ProtoAdapter subclass: every method takes Object and casts it to CatalogComboSlot, so
 * passing any other type fails with ClassCastException.
 */
public final class CatalogComboSlotAdapter extends ProtoAdapter {
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot catalogComboSlot = (CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot) obj;
        // ReverseProtoWriter builds its output from the end backward, so unknown fields go first
        // and tags run from 9 down to 1. The finished bytes then read as tags 1 to 9 followed by
        // unknown fields, the same order the ProtoWriter encode produces.
        reverseProtoWriter.writeBytes(catalogComboSlot.unknownFields());
        // A repeated field writes one tagged record per element, so an empty list writes nothing.
        CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.CatalogPriceAdjustment.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 9, catalogComboSlot.price_adjustments);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(reverseProtoWriter, 8, catalogComboSlot.item_variation_ids);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(reverseProtoWriter, 7, catalogComboSlot.item_ids);
        // A singular field that is null is skipped, so an unset field adds no bytes.
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 6, catalogComboSlot.default_item_variation_id);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 5, catalogComboSlot.category_id);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 4, catalogComboSlot.item_id);
        ProtoAdapter.UINT32.encodeWithTag(reverseProtoWriter, 3, catalogComboSlot.num_selections);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, catalogComboSlot.name);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, catalogComboSlot.uid);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        CatalogComboSlotBuilder catalogComboSlotBuilder = new CatalogComboSlotBuilder();
        // beginMessage returns a token that endMessageAndGetUnknownFields needs later to close
        // this same nested message, so the two calls must pair up.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            // nextTag returns -1 once this message's bytes are used up, and that ends the loop.
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        // If a singular tag appears twice, the last value wins, because each case
                        // simply overwrites the builder field.
                        catalogComboSlotBuilder.uid = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 2:
                        catalogComboSlotBuilder.name = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 3:
                        // The value arrives as an unsigned varint but is held in a Java Integer,
                        // so a wire value of 2^31 or more reads back as a negative number.
                        catalogComboSlotBuilder.numSelections = ProtoAdapter.UINT32.decode(protoReader);
                        break;
                    case 4:
                        catalogComboSlotBuilder.itemId = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 5:
                        catalogComboSlotBuilder.categoryId = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 6:
                        catalogComboSlotBuilder.defaultItemVariationId = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 7:
                        // Each repeated tag appends one element, which keeps the wire order. For
                        // example, two tag-7 records "a" and then "b" give item_ids [a, b].
                        catalogComboSlotBuilder.itemIds.add(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 8:
                        catalogComboSlotBuilder.itemVariationIds.add(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 9:
                        // Each price adjustment is decoded by its own adapter, whose builder
                        // rejects a record that lacks item_variation_id or amount. That exception
                        // also ends this decode.
                        catalogComboSlotBuilder.priceAdjustments.add(CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.CatalogPriceAdjustment.ADAPTER.decode(protoReader));
                        break;
                    default:
                        // An unrecognized tag is read past and buffered by the reader instead of
                        // causing a failure, so fields this adapter does not know survive a decode
                        // and re-encode.
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            } else {
                // The buffered unknown fields are attached before build, and build passes them
                // into the message.
                catalogComboSlotBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return catalogComboSlotBuilder.build();
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot catalogComboSlot = (CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot) obj;
        // The forward writer emits fields in ascending tag order and appends the unknown bytes
        // last.
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, catalogComboSlot.uid);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, catalogComboSlot.name);
        ProtoAdapter.UINT32.encodeWithTag(protoWriter, 3, catalogComboSlot.num_selections);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, catalogComboSlot.item_id);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, catalogComboSlot.category_id);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, catalogComboSlot.default_item_variation_id);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 7, catalogComboSlot.item_ids);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 8, catalogComboSlot.item_variation_ids);
        CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.CatalogPriceAdjustment.ADAPTER.asRepeated().encodeWithTag(protoWriter, 9, catalogComboSlot.price_adjustments);
        protoWriter.writeBytes(catalogComboSlot.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot catalogComboSlot = (CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot) obj;
        // Adds each field's tagged size to the raw unknown-field byte count, with null fields and
        // empty lists counting zero. A field added to encode must also be added here, or the
        // declared length will not match the bytes written.
        return CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.CatalogPriceAdjustment.ADAPTER.asRepeated().encodedSizeWithTag(9, catalogComboSlot.price_adjustments) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, catalogComboSlot.item_variation_ids) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, catalogComboSlot.item_ids) + ProtoAdapter.STRING.encodedSizeWithTag(6, catalogComboSlot.default_item_variation_id) + ProtoAdapter.STRING.encodedSizeWithTag(5, catalogComboSlot.category_id) + ProtoAdapter.STRING.encodedSizeWithTag(4, catalogComboSlot.item_id) + ProtoAdapter.UINT32.encodedSizeWithTag(3, catalogComboSlot.num_selections) + ProtoAdapter.STRING.encodedSizeWithTag(2, catalogComboSlot.name) + ProtoAdapter.STRING.encodedSizeWithTag(1, catalogComboSlot.uid) + catalogComboSlot.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        // Redaction edits a builder taken from the message and builds a new message from it.
        CatalogComboSlotBuilder catalogComboSlotBuilder = ((CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot) obj).newBuilder();
        // name is the only plain field cleared; the ids, the selection count and uid are kept.
        catalogComboSlotBuilder.name = null;
        // Each price adjustment in the list is replaced by the redacted form its adapter returns.
        Internal.redactElements(catalogComboSlotBuilder.priceAdjustments, CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.CatalogPriceAdjustment.ADAPTER);
        // Unknown fields are dropped as well, so the redacted message carries only the fields this
        // adapter names.
        catalogComboSlotBuilder.clearUnknownFields();
        return catalogComboSlotBuilder.build();
    }

    /**
     * All arguments pass unchanged to ProtoAdapter, and this class adds no state of its own.
     */
    public CatalogComboSlotAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }
}
