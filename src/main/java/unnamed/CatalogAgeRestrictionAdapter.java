/*
 * Encodes and decodes the CatalogAgeRestriction protobuf message with Wire, using tag 1 for the
 * name string, tag 2 for minimum_buyer_age as int32 and tag 3 for the repeated location overrides.
 * encodedSize, both encode methods and decode must agree on these tags, so adding a field means
 * changing all four and redact. Fields the adapter does not know are kept as unknown fields and
 * written back after the known ones, so a message with extra fields keeps them through a decode
 * and encode round trip.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAgeRestriction;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAgeRestrictionLocationOverrides;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class CatalogAgeRestrictionAdapter extends ProtoAdapter {
    public CatalogAgeRestrictionAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object value) {
        CatalogAgeRestriction catalogAgeRestriction = (CatalogAgeRestriction) value;
        // The size is the sum of each tagged field's encoded size plus the raw length of the kept
        // unknown-field bytes; each overrides element counts its own tag and length prefix.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, catalogAgeRestriction.name) + ProtoAdapter.INT32.encodedSizeWithTag(2, catalogAgeRestriction.minimum_buyer_age) + CatalogAgeRestrictionLocationOverrides.ADAPTER.asRepeated().encodedSizeWithTag(3, catalogAgeRestriction.minimum_buyer_age_overrides) + catalogAgeRestriction.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object value) throws IOException {
        CatalogAgeRestriction catalogAgeRestriction = (CatalogAgeRestriction) value;
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, catalogAgeRestriction.name);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, catalogAgeRestriction.minimum_buyer_age);
        CatalogAgeRestrictionLocationOverrides.ADAPTER.asRepeated().encodeWithTag(protoWriter, 3, catalogAgeRestriction.minimum_buyer_age_overrides);
        protoWriter.writeBytes(catalogAgeRestriction.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object value) throws IOException {
        CatalogAgeRestriction catalogAgeRestriction = (CatalogAgeRestriction) value;
        // The reverse writer fills its buffer from the end, so fields go in the opposite order to
        // the forward encode (unknown fields first, then 3, 2 and 1), giving the same byte order
        // on output.
        reverseProtoWriter.writeBytes(catalogAgeRestriction.unknownFields());
        CatalogAgeRestrictionLocationOverrides.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 3, catalogAgeRestriction.minimum_buyer_age_overrides);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 2, catalogAgeRestriction.minimum_buyer_age);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, catalogAgeRestriction.name);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        CatalogAgeRestrictionBuilder catalogAgeRestrictionBuilder = new CatalogAgeRestrictionBuilder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 from nextTag marks the end of this message.
            if (nextTag == -1) {
                break;
            } else if (nextTag == 1) {
                // A repeated tag 1 or 2 overwrites the earlier value, so the last one read wins.
                catalogAgeRestrictionBuilder.name = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 2) {
                catalogAgeRestrictionBuilder.minimum_buyer_age = ProtoAdapter.INT32.decode(protoReader);
            } else if (nextTag != 3) {
                // Any tag other than 1, 2 or 3 is stored by the reader and handed back by
                // endMessageAndGetUnknownFields below.
                protoReader.readUnknownField(nextTag);
            } else {
                // Each tag-3 entry appends one element, so overrides keep wire order and
                // duplicates are all kept.
                catalogAgeRestrictionBuilder.minimum_buyer_age_overrides.add(CatalogAgeRestrictionLocationOverrides.ADAPTER.decode(protoReader));
            }
        }
        catalogAgeRestrictionBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        return new CatalogAgeRestriction(catalogAgeRestrictionBuilder.name, catalogAgeRestrictionBuilder.minimum_buyer_age, catalogAgeRestrictionBuilder.minimum_buyer_age_overrides, catalogAgeRestrictionBuilder.buildUnknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object value) {
        // Redaction clears name and unknown fields and redacts each override through its own
        // adapter, but keeps minimum_buyer_age unchanged.
        CatalogAgeRestrictionBuilder newBuilder = ((CatalogAgeRestriction) value).newBuilder();
        newBuilder.name = null;
        Internal.redactElements(newBuilder.minimum_buyer_age_overrides, CatalogAgeRestrictionLocationOverrides.ADAPTER);
        newBuilder.clearUnknownFields();
        return new CatalogAgeRestriction(newBuilder.name, newBuilder.minimum_buyer_age, newBuilder.minimum_buyer_age_overrides, newBuilder.buildUnknownFields());
    }
}
