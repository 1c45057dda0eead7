/*
 * Reads and writes CatalogFloorPlan messages in protobuf wire format using Wire's built-in STRING
 * and INT32 adapters. decode fills a CatalogFloorPlanBuilder tag by tag and keeps unrecognised
 * tags as unknown fields, so they survive a later encode. The forward and reverse encoders emit
 * the same fields, and encodedSize must add up the same parts so that a buffer sized from it fits
 * what encode writes. redact returns a copy with the name and the unknown fields cleared.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFloorPlan;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogFloorPlanAdapter extends ProtoAdapter {
    /**
     * All construction parameters go straight to ProtoAdapter; this adapter keeps no state of its
     * own.
     */
    public CatalogFloorPlanAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        CatalogFloorPlanBuilder catalogFloorPlanBuilder = new CatalogFloorPlanBuilder();
        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields, which
        // closes this message and returns the unknown bytes buffered since then.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            // nextTag returns -1 once the message's bytes are used up. A tag seen twice overwrites
            // the builder field, so the last value wins.
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                if (nextTag == 1) {
                    catalogFloorPlanBuilder.name = ProtoAdapter.STRING.decode(protoReader);
                } else if (nextTag == 2) {
                    catalogFloorPlanBuilder.height = ProtoAdapter.INT32.decode(protoReader);
                } else if (nextTag == 3) {
                    catalogFloorPlanBuilder.width = ProtoAdapter.INT32.decode(protoReader);
                } else if (nextTag != 4) {
                    // Unrecognised tags are buffered rather than dropped, so fields this adapter
                    // does not know still round-trip.
                    protoReader.readUnknownField(nextTag);
                } else {
                    catalogFloorPlanBuilder.depth = ProtoAdapter.INT32.decode(protoReader);
                }
            } else {
                catalogFloorPlanBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return catalogFloorPlanBuilder.build();
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        CatalogFloorPlan catalogFloorPlan = (CatalogFloorPlan) obj;
        // encodeWithTag writes nothing for a null value, so unset fields take no bytes.
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, catalogFloorPlan.name);
        ProtoAdapter<Integer> protoAdapter = ProtoAdapter.INT32;
        protoAdapter.encodeWithTag(protoWriter, 2, catalogFloorPlan.height);
        protoAdapter.encodeWithTag(protoWriter, 3, catalogFloorPlan.width);
        protoAdapter.encodeWithTag(protoWriter, 4, catalogFloorPlan.ordinal);
        // Unknown fields are appended after all known fields.
        protoWriter.writeBytes(catalogFloorPlan.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        // Works on a builder copy, so the original message is left unchanged.
        CatalogFloorPlanBuilder newBuilder = ((CatalogFloorPlan) obj).newBuilder();
        newBuilder.name = null;
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        CatalogFloorPlan catalogFloorPlan = (CatalogFloorPlan) obj;
        int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, catalogFloorPlan.name);
        ProtoAdapter<Integer> protoAdapter = ProtoAdapter.INT32;
        // Example: name "A" costs 1 tag byte, 1 length byte and 1 data byte, 3 in all; height 5
        // costs 2; null fields cost 0. With no unknown fields the total is 5.
        return catalogFloorPlan.unknownFields().size() + protoAdapter.encodedSizeWithTag(4, catalogFloorPlan.ordinal) + protoAdapter.encodedSizeWithTag(3, catalogFloorPlan.width) + protoAdapter.encodedSizeWithTag(2, catalogFloorPlan.height) + encodedSizeWithTag;
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        CatalogFloorPlan catalogFloorPlan = (CatalogFloorPlan) obj;
        // ReverseProtoWriter fills its buffer from the end, so writing the unknown fields first
        // and then the tags from 4 down to 1 gives the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(catalogFloorPlan.unknownFields());
        ProtoAdapter<Integer> protoAdapter = ProtoAdapter.INT32;
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, catalogFloorPlan.ordinal);
        protoAdapter.encodeWithTag(reverseProtoWriter, 3, catalogFloorPlan.width);
        protoAdapter.encodeWithTag(reverseProtoWriter, 2, catalogFloorPlan.height);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, catalogFloorPlan.name);
    }
}
