/*
 * Serializes, sizes, decodes and redacts ItemVariationLocationOverrides protobuf messages for the
 * Wire runtime, covering twelve fields under tags 1 to 12, three of them repeated. Both encode
 * paths and encodedSize must list the same tags with the same adapters, because encodedSize has to
 * match the byte count the writers produce. decode fills an ItemVariationLocationOverridesBuilder
 * tag by tag and keeps anything it does not recognise as unknown fields, which both encoders write
 * back out. redact returns a copy with the price description cleared and nested values redacted.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.InventoryAlertType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ItemVariationLocationOverrides;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class ItemVariationLocationOverridesAdapter extends ProtoAdapter {
    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ReverseProtoWriter reverseProtoWriter, Object obj) throws IOException {
        ItemVariationLocationOverrides itemVariationLocationOverrides = (ItemVariationLocationOverrides) obj;
        reverseProtoWriter.writeBytes(itemVariationLocationOverrides.unknownFields());
        // asRepeated writes one tag-12 record per list element, in list order; an empty list
        // writes nothing.
        ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(reverseProtoWriter, 12, itemVariationLocationOverrides.channel_integrations);
        ProtoAdapter stringAdapter = ProtoAdapter.STRING;
        stringAdapter.asRepeated().encodeWithTag(reverseProtoWriter, 11, itemVariationLocationOverrides.contract_template_tokens);
        // encodeWithTag skips a null scalar field, so unset optional fields add no bytes.
        stringAdapter.encodeWithTag(reverseProtoWriter, 10, itemVariationLocationOverrides.sold_out_valid_until);
        ProtoAdapter boolAdapter = ProtoAdapter.BOOL;
        boolAdapter.encodeWithTag(reverseProtoWriter, 9, itemVariationLocationOverrides.sold_out);
        stringAdapter.asRepeated().encodeWithTag(reverseProtoWriter, 8, itemVariationLocationOverrides.resource_tokens);
        stringAdapter.encodeWithTag(reverseProtoWriter, 7, itemVariationLocationOverrides.price_description);
        ProtoAdapter.INT64.encodeWithTag(reverseProtoWriter, 6, itemVariationLocationOverrides.inventory_alert_threshold);
        InventoryAlertType.ADAPTER.encodeWithTag(reverseProtoWriter, 5, itemVariationLocationOverrides.inventory_alert_type);
        boolAdapter.encodeWithTag(reverseProtoWriter, 4, itemVariationLocationOverrides.track_inventory);
        CatalogPricingType.ADAPTER.encodeWithTag(reverseProtoWriter, 3, itemVariationLocationOverrides.pricing_type);
        Money.ADAPTER.encodeWithTag(reverseProtoWriter, 2, itemVariationLocationOverrides.price_money);
        stringAdapter.encodeWithTag(reverseProtoWriter, 1, itemVariationLocationOverrides.location_id);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public void encode(ProtoWriter protoWriter, Object obj) throws IOException {
        ItemVariationLocationOverrides itemVariationLocationOverrides = (ItemVariationLocationOverrides) obj;
        ProtoAdapter stringAdapter = ProtoAdapter.STRING;
        stringAdapter.encodeWithTag(protoWriter, 1, itemVariationLocationOverrides.location_id);
        Money.ADAPTER.encodeWithTag(protoWriter, 2, itemVariationLocationOverrides.price_money);
        CatalogPricingType.ADAPTER.encodeWithTag(protoWriter, 3, itemVariationLocationOverrides.pricing_type);
        ProtoAdapter boolAdapter = ProtoAdapter.BOOL;
        boolAdapter.encodeWithTag(protoWriter, 4, itemVariationLocationOverrides.track_inventory);
        InventoryAlertType.ADAPTER.encodeWithTag(protoWriter, 5, itemVariationLocationOverrides.inventory_alert_type);
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 6, itemVariationLocationOverrides.inventory_alert_threshold);
        stringAdapter.encodeWithTag(protoWriter, 7, itemVariationLocationOverrides.price_description);
        stringAdapter.asRepeated().encodeWithTag(protoWriter, 8, itemVariationLocationOverrides.resource_tokens);
        boolAdapter.encodeWithTag(protoWriter, 9, itemVariationLocationOverrides.sold_out);
        stringAdapter.encodeWithTag(protoWriter, 10, itemVariationLocationOverrides.sold_out_valid_until);
        stringAdapter.asRepeated().encodeWithTag(protoWriter, 11, itemVariationLocationOverrides.contract_template_tokens);
        ChannelIntegration.ADAPTER.asRepeated().encodeWithTag(protoWriter, 12, itemVariationLocationOverrides.channel_integrations);
        protoWriter.writeBytes(itemVariationLocationOverrides.unknownFields());
    }

    /**
     * Forwards every argument to ProtoAdapter unchanged; the adapter keeps no state of its own, so
     * one instance can serve all messages of this type.
     */
    public ItemVariationLocationOverridesAdapter(FieldEncoding fieldEncoding, Class cls, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, cls, str, syntax, obj, str2);
    }

    @Override // com.squareup.wire.ProtoAdapter
    public int encodedSize(Object obj) {
        ItemVariationLocationOverrides itemVariationLocationOverrides = (ItemVariationLocationOverrides) obj;
        ProtoAdapter stringAdapter = ProtoAdapter.STRING;
        return stringAdapter.encodedSizeWithTag(1, itemVariationLocationOverrides.location_id) + Money.ADAPTER.encodedSizeWithTag(2, itemVariationLocationOverrides.price_money) + CatalogPricingType.ADAPTER.encodedSizeWithTag(3, itemVariationLocationOverrides.pricing_type) + ProtoAdapter.BOOL.encodedSizeWithTag(4, itemVariationLocationOverrides.track_inventory) + InventoryAlertType.ADAPTER.encodedSizeWithTag(5, itemVariationLocationOverrides.inventory_alert_type) + ProtoAdapter.INT64.encodedSizeWithTag(6, itemVariationLocationOverrides.inventory_alert_threshold) + stringAdapter.encodedSizeWithTag(7, itemVariationLocationOverrides.price_description) + stringAdapter.asRepeated().encodedSizeWithTag(8, itemVariationLocationOverrides.resource_tokens) + ProtoAdapter.BOOL.encodedSizeWithTag(9, itemVariationLocationOverrides.sold_out) + stringAdapter.encodedSizeWithTag(10, itemVariationLocationOverrides.sold_out_valid_until) + stringAdapter.asRepeated().encodedSizeWithTag(11, itemVariationLocationOverrides.contract_template_tokens) + ChannelIntegration.ADAPTER.asRepeated().encodedSizeWithTag(12, itemVariationLocationOverrides.channel_integrations) + itemVariationLocationOverrides.unknownFields().size();
    }

    @Override // com.squareup.wire.ProtoAdapter
    public ItemVariationLocationOverrides decode(ProtoReader protoReader) throws IOException {
        ItemVariationLocationOverridesBuilder itemVariationLocationOverridesBuilder = new ItemVariationLocationOverridesBuilder();
        // The token from beginMessage must be passed back to endMessageAndGetUnknownFields to
        // close this message and collect the unknown fields read inside it.
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            // nextTag returns -1 at the end of this message; only then is the builder completed,
            // with the buffered unknown fields attached before build.
            if (nextTag == -1) {
                itemVariationLocationOverridesBuilder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
                return itemVariationLocationOverridesBuilder.build();
            }
            switch (nextTag) {
                case 1:
                    // When a scalar tag appears more than once, each decode overwrites the builder
                    // field, so the last occurrence wins.
                    itemVariationLocationOverridesBuilder.location_id = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 2:
                    itemVariationLocationOverridesBuilder.price_money = Money.ADAPTER.decode(protoReader);
                    break;
                case 3:
                    // An enum number this build does not know raises
                    // EnumConstantNotFoundException. The raw number is then kept as an unknown
                    // VARINT field under the same tag, so a pricing_type of, say, 99 survives a
                    // decode and re-encode instead of being lost.
                    try {
                        itemVariationLocationOverridesBuilder.pricing_type = CatalogPricingType.ADAPTER.decode(protoReader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        itemVariationLocationOverridesBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                        break;
                    }
                case 4:
                    itemVariationLocationOverridesBuilder.track_inventory = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 5:
                    try {
                        itemVariationLocationOverridesBuilder.inventory_alert_type = InventoryAlertType.ADAPTER.decode(protoReader);
                        break;
                    } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                        itemVariationLocationOverridesBuilder.addUnknownField(nextTag, FieldEncoding.VARINT, Long.valueOf(e.value));
                        break;
                    }
                case 6:
                    itemVariationLocationOverridesBuilder.inventory_alert_threshold = ProtoAdapter.INT64.decode(protoReader);
                    break;
                case 7:
                    itemVariationLocationOverridesBuilder.price_description = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 8:
                    // Repeated tags append one element per occurrence, so three tag-8 records
                    // yield a three-element list in wire order.
                    itemVariationLocationOverridesBuilder.resource_tokens.add(ProtoAdapter.STRING.decode(protoReader));
                    break;
                case 9:
                    itemVariationLocationOverridesBuilder.sold_out = ProtoAdapter.BOOL.decode(protoReader);
                    break;
                case 10:
                    itemVariationLocationOverridesBuilder.sold_out_valid_until = ProtoAdapter.STRING.decode(protoReader);
                    break;
                case 11:
                    itemVariationLocationOverridesBuilder.contract_template_tokens.add(ProtoAdapter.STRING.decode(protoReader));
                    break;
                case 12:
                    itemVariationLocationOverridesBuilder.channel_integrations.add(ChannelIntegration.ADAPTER.decode(protoReader));
                    break;
                default:
                    // The reader reads and buffers unrecognised tags, then returns them from
                    // endMessageAndGetUnknownFields when the loop ends.
                    protoReader.readUnknownField(nextTag);
                    break;
            }
        }
    }

    @Override // com.squareup.wire.ProtoAdapter
    public ItemVariationLocationOverrides redact(Object obj) {
        ItemVariationLocationOverridesBuilder builder = ((ItemVariationLocationOverrides) obj).newBuilder();
        Money money = builder.price_money;
        // The null check keeps a missing price from reaching the Money redactor.
        if (money != null) {
            builder.price_money = Money.ADAPTER.redact(money);
        }
        builder.price_description = null;
        Internal.redactElements(builder.channel_integrations, ChannelIntegration.ADAPTER);
        builder.clearUnknownFields();
        return builder.build();
    }
}
