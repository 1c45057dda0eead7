/*
 * Encodes, decodes, sizes and redacts the price-adjustment records nested in combo slots. Tag 1 is
 * the item variation id, tag 2 the amount and tag 3 the uid. Decoding fills a
 * CatalogPriceAdjustmentBuilder, whose build enforces the first two fields.
 * CatalogComboSlotAdapter calls this adapter for every element of its tag-9 list.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogPriceAdjustmentAdapter extends ProtoAdapter {
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.CatalogPriceAdjustment catalogPriceAdjustment = (CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.CatalogPriceAdjustment) obj;
        // Because the reverse writer prepends, unknown fields go first and tags 3 to 1 follow,
        // giving the same final bytes as the forward encode.
        reverseProtoWriter.writeBytes(catalogPriceAdjustment.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 3, catalogPriceAdjustment.uid);
        // amount is a signed int32. A negative value such as -100 is sign-extended and takes ten
        // bytes as a varint.
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 2, catalogPriceAdjustment.amount);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, catalogPriceAdjustment.item_variation_id);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        CatalogPriceAdjustmentBuilder catalogPriceAdjustmentBuilder = new CatalogPriceAdjustmentBuilder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                // The nested checks act as a switch on tags 1, 2 and 3, and any other tag falls to
                // the innermost branch.
                if (nextTag != 1) {
                    if (nextTag != 2) {
                        if (nextTag != 3) {
                            // An unrecognized tag is buffered rather than rejected, and it returns
                            // in the unknown fields at the end.
                            protoReader.readUnknownField(nextTag);
                        } else {
                            catalogPriceAdjustmentBuilder.uid = ProtoAdapter.STRING.decode(protoReader);
                        }
                    } else {
                        catalogPriceAdjustmentBuilder.amount = ProtoAdapter.INT32.decode(protoReader);
                    }
                } else {
                    catalogPriceAdjustmentBuilder.itemVariationId = ProtoAdapter.STRING.decode(protoReader);
                }
            } else {
                // build throws if tag 1 or tag 2 never appeared, so a truncated or partial record
                // fails the decode here.
                catalogPriceAdjustmentBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return catalogPriceAdjustmentBuilder.build();
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.CatalogPriceAdjustment catalogPriceAdjustment = (CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.CatalogPriceAdjustment) obj;
        // Fields are written in ascending tag order, with the unknown bytes appended last.
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, catalogPriceAdjustment.item_variation_id);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, catalogPriceAdjustment.amount);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 3, catalogPriceAdjustment.uid);
        protoWriter.writeBytes(catalogPriceAdjustment.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.CatalogPriceAdjustment catalogPriceAdjustment = (CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.CatalogPriceAdjustment) obj;
        // Adds the tagged sizes of the three fields to the unknown-byte count, and a null uid
        // counts zero.
        return ProtoAdapter.STRING.encodedSizeWithTag(3, catalogPriceAdjustment.uid) + ProtoAdapter.INT32.encodedSizeWithTag(2, catalogPriceAdjustment.amount) + ProtoAdapter.STRING.encodedSizeWithTag(1, catalogPriceAdjustment.item_variation_id) + catalogPriceAdjustment.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        CatalogPriceAdjustmentBuilder newBuilder = ((CatalogItem.CatalogItemComboTypeDetails.CatalogComboSlot.CatalogPriceAdjustment) obj).newBuilder();
        // Only the unknown fields are cleared; item_variation_id, amount and uid are all kept.
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }

    public CatalogPriceAdjustmentAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }
}
