/*
 * Converts CatalogTicketGroup messages to and from Wire protobuf bytes using six fields: name (1),
 * ordinal (2), naming_method (3), label (4), numbering_starts_at (5) and prefix_table_names (6).
 * The forward encoder writes fields in ascending tag order and then the unknown fields. The
 * reverse encoder writes the same pieces in the opposite order, because it fills its buffer from
 * back to front. encodedSize must add up exactly the parts that are written, so that an enclosing
 * message's length prefix matches the bytes. decode fills a CatalogTicketGroupBuilder, and redact
 * removes the two string fields.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTicketGroupNamingMethod;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTicketGroupPrefixTableNames;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTicketGroup;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogTicketGroupAdapter extends ProtoAdapter<CatalogTicketGroup> {
    /**
     * The default value arrives as Object and is cast to CatalogTicketGroup here, so a default of
     * another type throws ClassCastException when the adapter is built.
     */
    public CatalogTicketGroupAdapter(FieldEncoding fieldEncoding, Class<CatalogTicketGroup> cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, (CatalogTicketGroup) obj, str2);
    }

    @Override
    public void encode(ReverseProtoWriter reverseProtoWriter, CatalogTicketGroup catalogTicketGroup) throws IOException {
        // Unknown fields go first because the reverse writer prepends, so they land last in the
        // output. This matches the forward encode byte for byte.
        reverseProtoWriter.writeBytes(catalogTicketGroup.unknownFields());
        CatalogTicketGroupPrefixTableNames.ADAPTER.encodeWithTag(reverseProtoWriter, 6, catalogTicketGroup.prefix_table_names);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 5, catalogTicketGroup.numbering_starts_at);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 4, catalogTicketGroup.label);
        CatalogTicketGroupNamingMethod.ADAPTER.encodeWithTag(reverseProtoWriter, 3, catalogTicketGroup.naming_method);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 2, catalogTicketGroup.ordinal);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, catalogTicketGroup.name);
    }

    @Override
    public int encodedSize(CatalogTicketGroup catalogTicketGroup) {
        // In Wire, a null field adds 0 here and is also skipped by encodeWithTag, so size and
        // output stay consistent for absent fields.
        return ProtoAdapter.STRING.encodedSizeWithTag(1, catalogTicketGroup.name) + ProtoAdapter.INT32.encodedSizeWithTag(2, catalogTicketGroup.ordinal) + CatalogTicketGroupNamingMethod.ADAPTER.encodedSizeWithTag(3, catalogTicketGroup.naming_method) + ProtoAdapter.STRING.encodedSizeWithTag(4, catalogTicketGroup.label) + ProtoAdapter.INT32.encodedSizeWithTag(5, catalogTicketGroup.numbering_starts_at) + CatalogTicketGroupPrefixTableNames.ADAPTER.encodedSizeWithTag(6, catalogTicketGroup.prefix_table_names) + catalogTicketGroup.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter protoWriter, CatalogTicketGroup catalogTicketGroup) throws IOException {
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, catalogTicketGroup.name);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 2, catalogTicketGroup.ordinal);
        CatalogTicketGroupNamingMethod.ADAPTER.encodeWithTag(protoWriter, 3, catalogTicketGroup.naming_method);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, catalogTicketGroup.label);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 5, catalogTicketGroup.numbering_starts_at);
        CatalogTicketGroupPrefixTableNames.ADAPTER.encodeWithTag(protoWriter, 6, catalogTicketGroup.prefix_table_names);
        protoWriter.writeBytes(catalogTicketGroup.unknownFields());
    }

    @Override
    public CatalogTicketGroup decode(ProtoReader protoReader) throws IOException {
        CatalogTicketGroupBuilder catalogTicketGroupBuilder = new CatalogTicketGroupBuilder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // A tag of -1 marks the end of this message; the unknown fields buffered since
            // beginMessage are attached before the builder is built.
            if (nextTag == -1) {
                catalogTicketGroupBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return catalogTicketGroupBuilder.build();
            } else if (nextTag == 1) {
                // If a tag appears twice, the later value replaces the earlier one, since each
                // branch simply assigns to the builder field.
                catalogTicketGroupBuilder.name = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 2) {
                catalogTicketGroupBuilder.ordinal = ProtoAdapter.INT32.decode(protoReader);
            } else if (nextTag == 3) {
                // An enum number with no matching constant is not lost: it is stored as an unknown
                // varint under tag 3, so encoding again writes it back out.
                try {
                    catalogTicketGroupBuilder.naming_method = CatalogTicketGroupNamingMethod.ADAPTER.decode(protoReader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    catalogTicketGroupBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                }
            } else if (nextTag == 4) {
                catalogTicketGroupBuilder.label = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 5) {
                catalogTicketGroupBuilder.numbering_starts_at = ProtoAdapter.INT32.decode(protoReader);
            } else if (nextTag != 6) {
                protoReader.readUnknownField(nextTag);
            } else {
                // Only tag 6 reaches this final branch; like tag 3 it holds an enum, so an
                // unrecognised number is likewise kept as an unknown varint.
                try {
                    catalogTicketGroupBuilder.prefix_table_names = CatalogTicketGroupPrefixTableNames.ADAPTER.decode(protoReader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                    catalogTicketGroupBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e2.value);
                }
            }
        }
    }

    @Override
    public CatalogTicketGroup redact(CatalogTicketGroup catalogTicketGroup) {
        // Redaction clears name and label and drops the unknown fields. ordinal, naming_method,
        // numbering_starts_at and prefix_table_names are kept as they were.
        CatalogTicketGroupBuilder builder = catalogTicketGroup.newBuilder();
        builder.name = null;
        builder.label = null;
        builder.clearUnknownFields();
        return builder.build();
    }
}
