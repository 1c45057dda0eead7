/*
 * Serializes and parses CatalogItemModifierListInfo messages with Wire. encodedSize, both encode
 * methods and decode must agree on field numbers and wire types: 1 is the list id string, 3 the
 * repeated overrides, 4, 5 and 8 int32 values, 6 and 7 booleans, and 9 to 11 toggle-override
 * enums. decode fills a CatalogItemModifierListInfoBuilder tag by tag and keeps anything it does
 * not recognise, tag 2 included, as unknown fields. The encoders write those unknown fields back
 * out, so a decode and re-encode round trip preserves them. redact returns a copy with the
 * overrides redacted and the unknown fields dropped.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogModifierToggleOverrideType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemModifierListInfo;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifierOverride;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class ModifierListInfoAdapter extends ProtoAdapter {
    /**
     * Passes every argument to ProtoAdapter unchanged; the class declares no fields, so one
     * instance can serve every message.
     */
    public ModifierListInfoAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }

    @Override
    public final int encodedSize(Object o) {
        // Any other message type throws ClassCastException here; every method opens with the same
        // cast.
        CatalogItemModifierListInfo catalogItemModifierListInfo = (CatalogItemModifierListInfo) o;
        int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, catalogItemModifierListInfo.modifier_list_id);
        int encodedSizeWithTag2 = ProtoAdapter.INT32.encodedSizeWithTag(8, catalogItemModifierListInfo.ordinal) + ProtoAdapter.BOOL.encodedSizeWithTag(7, catalogItemModifierListInfo.hidden_from_customer) + ProtoAdapter.BOOL.encodedSizeWithTag(6, catalogItemModifierListInfo.enabled) + ProtoAdapter.INT32.encodedSizeWithTag(5, catalogItemModifierListInfo.max_selected_modifiers) + ProtoAdapter.INT32.encodedSizeWithTag(4, catalogItemModifierListInfo.min_selected_modifiers) + CatalogModifierOverride.ADAPTER.asRepeated().encodedSizeWithTag(3, catalogItemModifierListInfo.modifier_overrides) + encodedSizeWithTag;
        return CatalogModifierToggleOverrideType.ADAPTER.encodedSizeWithTag(11, catalogItemModifierListInfo.hidden_from_customer_override) + CatalogModifierToggleOverrideType.ADAPTER.encodedSizeWithTag(10, catalogItemModifierListInfo.is_conversational) + CatalogModifierToggleOverrideType.ADAPTER.encodedSizeWithTag(9, catalogItemModifierListInfo.allow_quantities) + encodedSizeWithTag2 + catalogItemModifierListInfo.unknownFields().size();
    }

    @Override
    public final void encode(ProtoWriter protoWriter, Object o) throws IOException {
        CatalogItemModifierListInfo catalogItemModifierListInfo = (CatalogItemModifierListInfo) o;
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, catalogItemModifierListInfo.modifier_list_id);
        CatalogModifierOverride.ADAPTER.asRepeated().encodeWithTag(protoWriter, 3, catalogItemModifierListInfo.modifier_overrides);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 4, catalogItemModifierListInfo.min_selected_modifiers);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 5, catalogItemModifierListInfo.max_selected_modifiers);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 6, catalogItemModifierListInfo.enabled);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 7, catalogItemModifierListInfo.hidden_from_customer);
        ProtoAdapter.INT32.encodeWithTag(protoWriter, 8, catalogItemModifierListInfo.ordinal);
        CatalogModifierToggleOverrideType.ADAPTER.encodeWithTag(protoWriter, 9, catalogItemModifierListInfo.allow_quantities);
        CatalogModifierToggleOverrideType.ADAPTER.encodeWithTag(protoWriter, 10, catalogItemModifierListInfo.is_conversational);
        CatalogModifierToggleOverrideType.ADAPTER.encodeWithTag(protoWriter, 11, catalogItemModifierListInfo.hidden_from_customer_override);
        protoWriter.writeBytes(catalogItemModifierListInfo.unknownFields());
    }

    @Override
    public final void encode(ReverseProtoWriter reverseProtoWriter, Object o) throws IOException {
        CatalogItemModifierListInfo catalogItemModifierListInfo = (CatalogItemModifierListInfo) o;
        reverseProtoWriter.writeBytes(catalogItemModifierListInfo.unknownFields());
        CatalogModifierToggleOverrideType.ADAPTER.encodeWithTag(reverseProtoWriter, 11, catalogItemModifierListInfo.hidden_from_customer_override);
        CatalogModifierToggleOverrideType.ADAPTER.encodeWithTag(reverseProtoWriter, 10, catalogItemModifierListInfo.is_conversational);
        CatalogModifierToggleOverrideType.ADAPTER.encodeWithTag(reverseProtoWriter, 9, catalogItemModifierListInfo.allow_quantities);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 8, catalogItemModifierListInfo.ordinal);
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 7, catalogItemModifierListInfo.hidden_from_customer);
        ProtoAdapter.BOOL.encodeWithTag(reverseProtoWriter, 6, catalogItemModifierListInfo.enabled);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 5, catalogItemModifierListInfo.max_selected_modifiers);
        ProtoAdapter.INT32.encodeWithTag(reverseProtoWriter, 4, catalogItemModifierListInfo.min_selected_modifiers);
        CatalogModifierOverride.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 3, catalogItemModifierListInfo.modifier_overrides);
        ProtoAdapter.STRING.encodeWithTag(reverseProtoWriter, 1, catalogItemModifierListInfo.modifier_list_id);
    }

    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        // Holds the raw number of an unrecognised enum value; the three enum cases share it.
        Integer num;
        CatalogItemModifierListInfoBuilder catalogItemModifierListInfoBuilder = new CatalogItemModifierListInfoBuilder();
        // The token from beginMessage goes back to endMessageAndGetUnknownFields after the loop,
        // which also returns the fields skipped by readUnknownField.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            }
            switch (nextTag) {
                case 1:
                    catalogItemModifierListInfoBuilder.modifierListId = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 3:
                    catalogItemModifierListInfoBuilder.modifier_overrides.add(CatalogModifierOverride.ADAPTER.decode(protoReader));
                    break;
                case 4:
                    catalogItemModifierListInfoBuilder.minSelectedModifiers = ProtoAdapter.INT32.decode(protoReader);
                    break;
                case 5:
                    catalogItemModifierListInfoBuilder.maxSelectedModifiers = ProtoAdapter.INT32.decode(protoReader);
                    break;
                case 6:
                    catalogItemModifierListInfoBuilder.enabled = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 7:
                    catalogItemModifierListInfoBuilder.hiddenFromCustomer = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 8:
                    catalogItemModifierListInfoBuilder.ordinal = ProtoAdapter.INT32.decode(protoReader);
                    break;
                case 9:
                    // An enum number the adapter does not know raises
                    // EnumConstantNotFoundException. The catch stores that number as a VARINT
                    // unknown field under the same tag, so it survives re-encoding. Example: a
                    // value 42 on tag 9 leaves allowQuantities unset and keeps 9 = 42 among the
                    // unknown fields. Tags 10 and 11 use the same fallback.
                    try {
                        catalogItemModifierListInfoBuilder.allowQuantities = CatalogModifierToggleOverrideType.ADAPTER.decode(protoReader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        num = Integer.valueOf(e.value);
                        catalogItemModifierListInfoBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(num.intValue()));
                        break;
                    }
                case 10:
                    try {
                        catalogItemModifierListInfoBuilder.isConversational = CatalogModifierToggleOverrideType.ADAPTER.decode(protoReader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e2) {
                        num = Integer.valueOf(e2.value);
                        catalogItemModifierListInfoBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(num.intValue()));
                        break;
                    }
                case 11:
                    try {
                        catalogItemModifierListInfoBuilder.hiddenFromCustomerOverride = CatalogModifierToggleOverrideType.ADAPTER.decode(protoReader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e3) {
                        num = Integer.valueOf(e3.value);
                        catalogItemModifierListInfoBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(num.intValue()));
                        break;
                    }
                // Any other tag, 2 included, is skipped by the reader and buffered as an unknown
                // field.
                default:
                    protoReader.readUnknownField(nextTag);
                    break;
            }
        }
        // Unknown fields added by the enum catches come first, then the ones the reader buffered,
        // and build runs only after both are in.
        catalogItemModifierListInfoBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        return catalogItemModifierListInfoBuilder.build();
    }

    @Override
    public final Object redact(Object o) {
        CatalogItemModifierListInfoBuilder newBuilder = ((CatalogItemModifierListInfo) o).newBuilder();
        Internal.redactElements(newBuilder.modifier_overrides, CatalogModifierOverride.ADAPTER);
        newBuilder.clearUnknownFields();
        return newBuilder.build();
    }
}
