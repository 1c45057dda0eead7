/*
 * Wire protobuf adapter that writes and reads CatalogModifierOverride messages with five fields: a
 * string modifier_id (tag 1), two booleans (tags 2 and 3) and two
 * CatalogModifierToggleOverrideType enums (tags 4 and 5). There are two encode paths. The
 * ProtoWriter path writes tags in ascending order and then the unknown fields. The
 * ReverseProtoWriter path writes the same items in the opposite order, so both produce the same
 * bytes. decode fills a CatalogModifierOverrideBuilder one tag at a time and builds it at the end
 * of the message. encodedSize must add up exactly what encode writes.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifierOverride;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

public final class CatalogModifierOverrideAdapter extends ProtoAdapter {
    public CatalogModifierOverrideAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        CatalogModifierOverride catalogModifierOverride = (CatalogModifierOverride) obj;
        // The reverse writer fills its buffer from back to front, so unknown fields are written
        // first so that they land last, and tag 5 is written before tag 1.
        reverseProtoWriter.writeBytes(catalogModifierOverride.unknownFields());
        ProtoAdapter protoAdapter = CatalogModifierToggleOverrideType.ADAPTER;
        protoAdapter.encodeWithTag(reverseProtoWriter, 5, catalogModifierOverride.on_by_default_override);
        protoAdapter.encodeWithTag(reverseProtoWriter, 4, catalogModifierOverride.hidden_online_override);
        ProtoAdapter protoAdapter2 = ProtoAdapter.BOOL;
        protoAdapter2.encodeWithTag(reverseProtoWriter, 3, catalogModifierOverride.hidden_online);
        protoAdapter2.encodeWithTag(reverseProtoWriter, 2, catalogModifierOverride.on_by_default);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, catalogModifierOverride.modifier_id);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        CatalogModifierOverrideBuilder catalogModifierOverrideBuilder = new CatalogModifierOverrideBuilder();
        // The token returned here must be passed back to endMessageAndGetUnknownFields to collect
        // this message's unknown fields.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // -1 marks the end of the message; any unknown fields kept so far are attached before
            // build.
            if (nextTag == -1) {
                catalogModifierOverrideBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return catalogModifierOverrideBuilder.build();
            }
            if (nextTag == 1) {
                catalogModifierOverrideBuilder.modifier_id = ProtoAdapter.STRING.decode(protoReader);
            } else if (nextTag == 2) {
                catalogModifierOverrideBuilder.on_by_default = ProtoAdapter.BOOL.decode(protoReader);
            } else if (nextTag == 3) {
                catalogModifierOverrideBuilder.hidden_online = ProtoAdapter.BOOL.decode(protoReader);
            } else if (nextTag == 4) {
                try {
                    catalogModifierOverrideBuilder.hidden_online_override = CatalogModifierToggleOverrideType.ADAPTER.decode(protoReader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    catalogModifierOverrideBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                }
            } else if (nextTag != 5) {
                protoReader.readUnknownField(nextTag);
            } else {
                try {
                    catalogModifierOverrideBuilder.on_by_default_override = CatalogModifierToggleOverrideType.ADAPTER.decode(protoReader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                    catalogModifierOverrideBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e2.value));
                }
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        CatalogModifierOverride catalogModifierOverride = (CatalogModifierOverride) obj;
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, catalogModifierOverride.modifier_id);
        ProtoAdapter protoAdapter = ProtoAdapter.BOOL;
        protoAdapter.encodeWithTag(protoWriter, 2, catalogModifierOverride.on_by_default);
        protoAdapter.encodeWithTag(protoWriter, 3, catalogModifierOverride.hidden_online);
        ProtoAdapter protoAdapter2 = CatalogModifierToggleOverrideType.ADAPTER;
        protoAdapter2.encodeWithTag(protoWriter, 4, catalogModifierOverride.hidden_online_override);
        protoAdapter2.encodeWithTag(protoWriter, 5, catalogModifierOverride.on_by_default_override);
        protoWriter.writeBytes(catalogModifierOverride.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        CatalogModifierOverride catalogModifierOverride = (CatalogModifierOverride) obj;
        // Sum of the tagged sizes of all five fields; unknown field bytes are added on the next
        // line.
        int encodedSizeWithTag = CatalogModifierToggleOverrideType.ADAPTER.encodedSizeWithTag(5, catalogModifierOverride.on_by_default_override) + ProtoAdapter.BOOL.encodedSizeWithTag(3, catalogModifierOverride.hidden_online) + CatalogModifierToggleOverrideType.ADAPTER.encodedSizeWithTag(4, catalogModifierOverride.hidden_online_override) + ProtoAdapter.STRING.encodedSizeWithTag(1, catalogModifierOverride.modifier_id) + ProtoAdapter.BOOL.encodedSizeWithTag(2, catalogModifierOverride.on_by_default);
        return (catalogModifierOverride.unknownFields().size() + encodedSizeWithTag);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        CatalogModifierOverrideBuilder newBuilder = ((CatalogModifierOverride) obj).newBuilder();
        // Redaction keeps all five declared fields and only drops unknown fields.
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }
}
