/*
 * Encodes, decodes, sizes and redacts custom-attribute values in protobuf wire format. decode
 * reads tags 1 to 9 into a CatalogCustomAttributeValueBuilder, keeps any tag it does not know, and
 * builds at the end of the message. The two encode methods write the same fields in ascending wire
 * order followed by unknown bytes, and encodedSize totals them. An enum number in tag 5 that has
 * no matching constant is kept as an unknown field rather than failing the decode.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

/**
 * Every method casts its Object argument to CatalogCustomAttributeValue, so any other type fails
 * with ClassCastException.
 */
public final class CatalogCustomAttributeValueAdapter extends ProtoAdapter {
    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        CatalogCustomAttributeValue catalogCustomAttributeValue = (CatalogCustomAttributeValue) obj;
        // Unknown fields are written first and tags run from 9 down to 1, because the reverse
        // writer prepends. The result has the same byte order as the forward encode.
        reverseProtoWriter.writeBytes(catalogCustomAttributeValue.unknownFields());
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 9, catalogCustomAttributeValue.key);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(reverseProtoWriter, 8, catalogCustomAttributeValue.selection_uid_values);
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 7, catalogCustomAttributeValue.boolean_value);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 6, catalogCustomAttributeValue.number_value);
        // type is written as a varint through the enum's adapter and is skipped when null.
        CatalogCustomAttributeDefinition.Type.ADAPTER.encodeWithTag(reverseProtoWriter, 5, catalogCustomAttributeValue.type);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 4, catalogCustomAttributeValue.custom_attribute_definition_id);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 3, catalogCustomAttributeValue.int_value);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 2, catalogCustomAttributeValue.string_value);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, catalogCustomAttributeValue.name);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object decode(ProtoReader protoReader) throws IOException {
        CatalogCustomAttributeValueBuilder catalogCustomAttributeValueBuilder = new CatalogCustomAttributeValueBuilder();
        // This token must be handed back to endMessageAndGetUnknownFields to finish this message.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            // nextTag returns -1 at the end of the message, which leads to the build branch.
            int nextTag = protoReader.nextTag();
            if (nextTag != -1) {
                switch (nextTag) {
                    case 1:
                        catalogCustomAttributeValueBuilder.name = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 2:
                        catalogCustomAttributeValueBuilder.stringValue = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 3:
                        // int_value is a signed 64-bit varint held in a Long.
                        catalogCustomAttributeValueBuilder.intValue = ProtoAdapter.INT64.decode(protoReader);
                        break;
                    case 4:
                        catalogCustomAttributeValueBuilder.customAttributeDefinitionId = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 5:
                        // The enum adapter throws when the number has no matching Type constant,
                        // so the decode is wrapped here instead of letting one unknown enum value
                        // abort the whole message.
                        try {
                            catalogCustomAttributeValueBuilder.type = CatalogCustomAttributeDefinition.Type.ADAPTER.decode(protoReader);
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // If the wire holds a type number with no constant, that number is
                            // stored as an unknown varint under tag 5 and type stays null. A later
                            // encode then writes the number back out among the unknown fields,
                            // after tag 9.
                            catalogCustomAttributeValueBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf((long) e.value));
                            // Without this break, control would fall through into case 6 and read
                            // the next bytes as number_value.
                            break;
                        }
                    case 6:
                        catalogCustomAttributeValueBuilder.numberValue = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 7:
                        catalogCustomAttributeValueBuilder.booleanValue = ProtoAdapter.BOOL.decode(protoReader);
                        break;
                    case 8:
                        // Each tag-8 record appends one element, keeping the wire order.
                        catalogCustomAttributeValueBuilder.selectionUidValues.add(ProtoAdapter.STRING.decode(protoReader));
                        break;
                    case 9:
                        catalogCustomAttributeValueBuilder.key = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    default:
                        // An unrecognized tag is buffered by the reader and comes back through
                        // endMessageAndGetUnknownFields.
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            } else {
                // The buffered unknown fields, including any unmatched tag-5 values added in the
                // catch, end up in the built message.
                catalogCustomAttributeValueBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return catalogCustomAttributeValueBuilder.build();
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        CatalogCustomAttributeValue catalogCustomAttributeValue = (CatalogCustomAttributeValue) obj;
        // Fields are written in ascending tag order, with the unknown bytes appended last.
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, catalogCustomAttributeValue.name);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 2, catalogCustomAttributeValue.string_value);
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 3, catalogCustomAttributeValue.int_value);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 4, catalogCustomAttributeValue.custom_attribute_definition_id);
        CatalogCustomAttributeDefinition.Type.ADAPTER.encodeWithTag(protoWriter, 5, catalogCustomAttributeValue.type);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 6, catalogCustomAttributeValue.number_value);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 7, catalogCustomAttributeValue.boolean_value);
        ProtoAdapter.STRING.asRepeated().encodeWithTag(protoWriter, 8, catalogCustomAttributeValue.selection_uid_values);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 9, catalogCustomAttributeValue.key);
        protoWriter.writeBytes(catalogCustomAttributeValue.unknownFields());
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final int encodedSize(Object obj) {
        CatalogCustomAttributeValue catalogCustomAttributeValue = (CatalogCustomAttributeValue) obj;
        // Adds the tagged size of each field to the unknown-byte count, and null values count
        // zero. This must list exactly the fields that encode writes.
        return ProtoAdapter.STRING.encodedSizeWithTag(9, catalogCustomAttributeValue.key) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, catalogCustomAttributeValue.selection_uid_values) + ProtoAdapter.BOOL.encodedSizeWithTag(7, catalogCustomAttributeValue.boolean_value) + ProtoAdapter.STRING.encodedSizeWithTag(6, catalogCustomAttributeValue.number_value) + CatalogCustomAttributeDefinition.Type.ADAPTER.encodedSizeWithTag(5, catalogCustomAttributeValue.type) + ProtoAdapter.STRING.encodedSizeWithTag(4, catalogCustomAttributeValue.custom_attribute_definition_id) + ProtoAdapter.INT64.encodedSizeWithTag(3, catalogCustomAttributeValue.int_value) + ProtoAdapter.STRING.encodedSizeWithTag(2, catalogCustomAttributeValue.string_value) + ProtoAdapter.STRING.encodedSizeWithTag(1, catalogCustomAttributeValue.name) + catalogCustomAttributeValue.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public final Object redact(Object obj) {
        // Edits a builder taken from the message and returns a newly built value.
        CatalogCustomAttributeValueBuilder catalogCustomAttributeValueBuilder = ((CatalogCustomAttributeValue) obj).newBuilder();
        // Only name and string_value are cleared; int_value, number_value, boolean_value,
        // selection_uid_values, type, key and the definition id are kept.
        catalogCustomAttributeValueBuilder.name = null;
        catalogCustomAttributeValueBuilder.stringValue = null;
        // Unknown fields are dropped, which also discards any unmatched type numbers saved during
        // decode.
        catalogCustomAttributeValueBuilder.clearUnknownFields();
        return catalogCustomAttributeValueBuilder.build();
    }

    /**
     * All arguments pass straight to ProtoAdapter, and this class adds no state.
     */
    public CatalogCustomAttributeValueAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }
}
