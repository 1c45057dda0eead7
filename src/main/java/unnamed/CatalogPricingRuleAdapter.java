/*
 * Converts CatalogPricingRule messages to and from the protobuf wire format and strips sensitive
 * data from them. Decoding walks the tagged fields of one message into a
 * CatalogPricingRuleBuilder, then builds the rule from it. Both encode methods read the rule's
 * public fields back out: one writes tags in ascending order, and the other, for a writer that
 * fills its buffer from the end, writes them in descending order. encodedSize must report exactly
 * the byte count either encoder produces, so adding or renumbering a field means changing decode,
 * both encode methods and encodedSize together.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.AggregationStrategy;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingRuleApplicationMode;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingSource;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeEcomFulfillmentType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.DiscountTargetScope;
import com.squareup.protos.connect.v2.merchant_catalog.resources.ExcludeStrategy;
import com.squareup.protos.connect.v2.merchant_catalog.resources.PricingRulePaymentType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.ServiceChargeTargetScope;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPricingRule;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

/**
 * Each field goes to the adapter for its protobuf type. Enum-typed fields use the ADAPTER constant
 * of their generated enum class, strings use STRING, the application limit uses INT32 and amounts
 * use Money.ADAPTER.
 */
public final class CatalogPricingRuleAdapter extends ProtoAdapter {
    /**
     * All constructor arguments pass unchanged to ProtoAdapter, and this class keeps no state of
     * its own, so one instance can serve any number of calls.
     */
    public CatalogPricingRuleAdapter(FieldEncoding fieldEncoding, Class type, String typeUrl, Syntax syntax, Object identity, String sourceFile) {
        super(fieldEncoding, type, typeUrl, syntax, identity, sourceFile);
    }

    /**
     * ReverseProtoWriter puts each write in front of what was written before, so this method
     * writes the unknown fields first and then the fields from tag 26 down to tag 1. The finished
     * bytes then read tag 1 first and unknown fields last, the same order as the ProtoWriter
     * encode below.
     */
    @Override
    public final void encode(ReverseProtoWriter writer, Object value) throws IOException {
        CatalogPricingRule rule = (CatalogPricingRule) value;
        writer.writeBytes(rule.unknownFields());
        // asRepeated writes one tagged entry per list element, so an empty list writes nothing,
        // and encodeWithTag skips a null singular field in the same way.
        CatalogServiceChargeEcomFulfillmentType.ADAPTER.asRepeated().encodeWithTag(writer, 26, rule.ecom_apply_to_fulfillment_type_service_charges);
        Money.ADAPTER.encodeWithTag(writer, 25, rule.minimum_line_item_subtotal_money);
        PricingRulePaymentType.ADAPTER.asRepeated().encodeWithTag(writer, 24, rule.payment_types);
        // The pricing source adapter is kept in a local because tags 22 and 23 both carry lists of
        // that same enum.
        ProtoAdapter pricingSourceAdapter = CatalogPricingSource.ADAPTER;
        pricingSourceAdapter.asRepeated().encodeWithTag(writer, 23, rule.disabled_pricing_sources);
        pricingSourceAdapter.asRepeated().encodeWithTag(writer, 22, rule.enabled_pricing_sources);
        // STRING serves every string field from here to the end of the method, singular or
        // repeated.
        ProtoAdapter stringAdapter = ProtoAdapter.STRING;
        stringAdapter.encodeWithTag(writer, 21, rule.service_charge_id);
        ServiceChargeTargetScope.ADAPTER.encodeWithTag(writer, 20, rule.service_charge_target_scope);
        stringAdapter.asRepeated().encodeWithTag(writer, 19, rule.customer_group_ids_any);
        Money.ADAPTER.encodeWithTag(writer, 18, rule.minimum_order_subtotal_money);
        ProtoAdapter.INT32.encodeWithTag(writer, 17, rule.max_applications_per_attachment);
        DiscountTargetScope.ADAPTER.encodeWithTag(writer, 16, rule.discount_target_scope);
        CatalogPricingRuleApplicationMode.ADAPTER.encodeWithTag(writer, 15, rule.application_mode);
        ExcludeStrategy.ADAPTER.encodeWithTag(writer, 14, rule.exclude_strategy);
        stringAdapter.encodeWithTag(writer, 13, rule.valid_until_local_time);
        stringAdapter.encodeWithTag(writer, 12, rule.valid_until_date);
        stringAdapter.encodeWithTag(writer, 11, rule.valid_from_local_time);
        stringAdapter.encodeWithTag(writer, 10, rule.valid_from_date);
        stringAdapter.encodeWithTag(writer, 9, rule.exclude_products_id);
        AggregationStrategy.ADAPTER.encodeWithTag(writer, 8, rule.stackable);
        stringAdapter.encodeWithTag(writer, 7, rule.apply_products_id);
        stringAdapter.encodeWithTag(writer, 6, rule.match_products_id);
        stringAdapter.encodeWithTag(writer, 5, rule.discount_id);
        // Tags 3 and 4 are never written, and decode has no case for them, so such fields arriving
        // on the wire survive only as unknown fields.
        stringAdapter.asRepeated().encodeWithTag(writer, 2, rule.time_period_ids);
        stringAdapter.encodeWithTag(writer, 1, rule.name);
    }

    @Override
    public final Object decode(ProtoReader reader) throws IOException {
        // The repeated-field cases call add directly on the builder's lists, so they rely on those
        // lists already existing when the builder is created.
        CatalogPricingRuleBuilder builder = new CatalogPricingRuleBuilder();
        // The token from beginMessage marks this message's bounds and must be handed back to
        // endMessageAndGetUnknownFields when nextTag reports the end.
        long token = reader.beginMessage();
        while (true) {
            int nextTag = reader.nextTag();
            // nextTag returns -1 once the message's bytes are used up. Any other value is a field
            // number, and fields may arrive in any order or more than once.
            if (nextTag != -1) {
                // Unrecognized enum values are kept as unknown varint fields.
                switch (nextTag) {
                    case 1:
                        // For singular fields a repeated tag overwrites the earlier value, so the
                        // last one wins: for example, two tag-1 entries leave only the second
                        // name.
                        builder.name = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 2:
                        // Repeated string entries are appended in wire order, one element for each
                        // occurrence of tag 2.
                        builder.time_period_ids.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 5:
                        builder.discount_id = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 6:
                        builder.match_products_id = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 7:
                        builder.apply_products_id = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 8:
                        try {
                            builder.stackable = AggregationStrategy.ADAPTER.decode(reader);
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The number is stored under the original tag 8, so re-encoding
                            // reproduces it. Meanwhile stackable keeps whatever the builder
                            // already held, for example a valid tag-8 value read earlier in the
                            // same message.
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 9:
                        builder.exclude_products_id = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 10:
                        builder.valid_from_date = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 11:
                        builder.valid_from_local_time = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 12:
                        builder.valid_until_date = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 13:
                        builder.valid_until_local_time = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 14:
                        try {
                            builder.exclude_strategy = ExcludeStrategy.ADAPTER.decode(reader);
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 15:
                        try {
                            builder.application_mode = CatalogPricingRuleApplicationMode.ADAPTER.decode(reader);
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 16:
                        try {
                            builder.discount_target_scope = DiscountTargetScope.ADAPTER.decode(reader);
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 17:
                        // An absent tag 17 leaves the builder's initial value in place, as with
                        // the other singular fields.
                        builder.max_applications_per_attachment = ProtoAdapter.INT32.decode(reader);
                        break;
                    case 18:
                        // A second tag-18 entry replaces the first Money object instead of merging
                        // with it, because the decoded value is assigned straight to the builder
                        // field.
                        builder.minimum_order_subtotal_money = Money.ADAPTER.decode(reader);
                        break;
                    case 19:
                        builder.customer_group_ids_any.add(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 20:
                        try {
                            builder.service_charge_target_scope = ServiceChargeTargetScope.ADAPTER.decode(reader);
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 21:
                        builder.service_charge_id = ProtoAdapter.STRING.decode(reader);
                        break;
                    case 22:
                        try {
                            // An unrecognised pricing source is left out of the list. The forward
                            // encoder writes unknown fields after all known ones, so re-encoding
                            // moves that value behind every known entry: entries A, unknown, B
                            // come back as A, B, then the unknown value.
                            builder.enabled_pricing_sources.add(CatalogPricingSource.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 23:
                        try {
                            builder.disabled_pricing_sources.add(CatalogPricingSource.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 24:
                        try {
                            builder.payment_types.add(PricingRulePaymentType.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    case 25:
                        builder.minimum_line_item_subtotal_money = Money.ADAPTER.decode(reader);
                        break;
                    case 26:
                        try {
                            builder.ecom_apply_to_fulfillment_type_service_charges.add(CatalogServiceChargeEcomFulfillmentType.ADAPTER.decode(reader));
                            break;
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                            break;
                        }
                    default:
                        // Any other field number, including 3 and 4, is read past and buffered by
                        // the reader so it can be returned when the message ends.
                        reader.readUnknownField(nextTag);
                        break;
                }
            } else {
                // The reader's buffered unknown fields are appended after the unrecognised enum
                // values added in the loop, and the combined bytes become the rule's
                // unknownFields.
                builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
                return new CatalogPricingRule(builder, builder.buildUnknownFields());
            }
        }
    }

    /**
     * Writes tags in ascending order with the unknown fields last, the same byte order the reverse
     * encoder produces.
     */
    @Override
    public final void encode(ProtoWriter writer, Object value) throws IOException {
        CatalogPricingRule rule = (CatalogPricingRule) value;
        ProtoAdapter stringAdapter = ProtoAdapter.STRING;
        stringAdapter.encodeWithTag(writer, 1, rule.name);
        stringAdapter.asRepeated().encodeWithTag(writer, 2, rule.time_period_ids);
        stringAdapter.encodeWithTag(writer, 5, rule.discount_id);
        stringAdapter.encodeWithTag(writer, 6, rule.match_products_id);
        stringAdapter.encodeWithTag(writer, 7, rule.apply_products_id);
        AggregationStrategy.ADAPTER.encodeWithTag(writer, 8, rule.stackable);
        stringAdapter.encodeWithTag(writer, 9, rule.exclude_products_id);
        stringAdapter.encodeWithTag(writer, 10, rule.valid_from_date);
        stringAdapter.encodeWithTag(writer, 11, rule.valid_from_local_time);
        stringAdapter.encodeWithTag(writer, 12, rule.valid_until_date);
        stringAdapter.encodeWithTag(writer, 13, rule.valid_until_local_time);
        ExcludeStrategy.ADAPTER.encodeWithTag(writer, 14, rule.exclude_strategy);
        CatalogPricingRuleApplicationMode.ADAPTER.encodeWithTag(writer, 15, rule.application_mode);
        DiscountTargetScope.ADAPTER.encodeWithTag(writer, 16, rule.discount_target_scope);
        ProtoAdapter.INT32.encodeWithTag(writer, 17, rule.max_applications_per_attachment);
        Money.ADAPTER.encodeWithTag(writer, 18, rule.minimum_order_subtotal_money);
        stringAdapter.asRepeated().encodeWithTag(writer, 19, rule.customer_group_ids_any);
        ServiceChargeTargetScope.ADAPTER.encodeWithTag(writer, 20, rule.service_charge_target_scope);
        stringAdapter.encodeWithTag(writer, 21, rule.service_charge_id);
        ProtoAdapter pricingSourceAdapter = CatalogPricingSource.ADAPTER;
        pricingSourceAdapter.asRepeated().encodeWithTag(writer, 22, rule.enabled_pricing_sources);
        pricingSourceAdapter.asRepeated().encodeWithTag(writer, 23, rule.disabled_pricing_sources);
        PricingRulePaymentType.ADAPTER.asRepeated().encodeWithTag(writer, 24, rule.payment_types);
        Money.ADAPTER.encodeWithTag(writer, 25, rule.minimum_line_item_subtotal_money);
        CatalogServiceChargeEcomFulfillmentType.ADAPTER.asRepeated().encodeWithTag(writer, 26, rule.ecom_apply_to_fulfillment_type_service_charges);
        // Whatever decode kept as unknown is written back as the same bytes, after every known
        // field.
        writer.writeBytes(rule.unknownFields());
    }

    /**
     * Sums the tagged size of each field plus the raw length of the unknown fields, with null
     * singular values and empty lists adding zero. The total must equal what both encoders write,
     * because a caller sizing a length prefix or buffer from it would otherwise get it wrong.
     */
    @Override
    public final int encodedSize(Object value) {
        CatalogPricingRule rule = (CatalogPricingRule) value;
        ProtoAdapter stringAdapter = ProtoAdapter.STRING;
        // Each sizeUpToTag variable carries the running total through the tag it names, and the
        // zero seed keeps the chain uniform from its first step.
        int sizeUpToTag1 = stringAdapter.encodedSizeWithTag(1, rule.name) + 0;
        int sizeUpToTag2 = stringAdapter.asRepeated().encodedSizeWithTag(2, rule.time_period_ids) + sizeUpToTag1;
        int sizeUpToTag5 = stringAdapter.encodedSizeWithTag(5, rule.discount_id) + sizeUpToTag2;
        int sizeUpToTag6 = stringAdapter.encodedSizeWithTag(6, rule.match_products_id) + sizeUpToTag5;
        int sizeUpToTag7 = stringAdapter.encodedSizeWithTag(7, rule.apply_products_id) + sizeUpToTag6;
        int sizeUpToTag8 = AggregationStrategy.ADAPTER.encodedSizeWithTag(8, rule.stackable) + sizeUpToTag7;
        int sizeUpToTag9 = stringAdapter.encodedSizeWithTag(9, rule.exclude_products_id) + sizeUpToTag8;
        int sizeUpToTag10 = stringAdapter.encodedSizeWithTag(10, rule.valid_from_date) + sizeUpToTag9;
        int sizeUpToTag11 = stringAdapter.encodedSizeWithTag(11, rule.valid_from_local_time) + sizeUpToTag10;
        int sizeUpToTag12 = stringAdapter.encodedSizeWithTag(12, rule.valid_until_date) + sizeUpToTag11;
        int sizeUpToTag13 = stringAdapter.encodedSizeWithTag(13, rule.valid_until_local_time) + sizeUpToTag12;
        int sizeUpToTag14 = ExcludeStrategy.ADAPTER.encodedSizeWithTag(14, rule.exclude_strategy) + sizeUpToTag13;
        int sizeUpToTag15 = CatalogPricingRuleApplicationMode.ADAPTER.encodedSizeWithTag(15, rule.application_mode) + sizeUpToTag14;
        int sizeUpToTag16 = DiscountTargetScope.ADAPTER.encodedSizeWithTag(16, rule.discount_target_scope) + sizeUpToTag15;
        int sizeUpToTag17 = ProtoAdapter.INT32.encodedSizeWithTag(17, rule.max_applications_per_attachment) + sizeUpToTag16;
        // Tags 18 and 19, 20 and 21, and 22 through 26 are folded into fewer statements. The order
        // of the additions does not matter, but leaving out any one tag would make the size fall
        // short of the bytes written.
        int sizeUpToTag19 = stringAdapter.asRepeated().encodedSizeWithTag(19, rule.customer_group_ids_any) + Money.ADAPTER.encodedSizeWithTag(18, rule.minimum_order_subtotal_money) + sizeUpToTag17;
        int sizeUpToTag21 = stringAdapter.encodedSizeWithTag(21, rule.service_charge_id) + ServiceChargeTargetScope.ADAPTER.encodedSizeWithTag(20, rule.service_charge_target_scope) + sizeUpToTag19;
        ProtoAdapter pricingSourceAdapter = CatalogPricingSource.ADAPTER;
        return pricingSourceAdapter.asRepeated().encodedSizeWithTag(23, rule.disabled_pricing_sources) + pricingSourceAdapter.asRepeated().encodedSizeWithTag(22, rule.enabled_pricing_sources) + sizeUpToTag21 + PricingRulePaymentType.ADAPTER.asRepeated().encodedSizeWithTag(24, rule.payment_types) + Money.ADAPTER.encodedSizeWithTag(25, rule.minimum_line_item_subtotal_money) + CatalogServiceChargeEcomFulfillmentType.ADAPTER.asRepeated().encodedSizeWithTag(26, rule.ecom_apply_to_fulfillment_type_service_charges) + rule.unknownFields().size();
    }

    /**
     * Returns a copy with the name removed, both Money amounts passed through Money's own
     * redaction and every unknown field dropped. All other fields, including ids, dates and times,
     * are copied as they were.
     */
    @Override
    public final Object redact(Object value) {
        CatalogPricingRuleBuilder newBuilder = ((CatalogPricingRule) value).newBuilder();
        newBuilder.name = null;
        Money orderSubtotal = newBuilder.minimum_order_subtotal_money;
        // Redaction runs only on an amount that is present, so an unset minimum stays null instead
        // of being handed to Money.ADAPTER.redact.
        if (orderSubtotal != null) {
            newBuilder.minimum_order_subtotal_money = Money.ADAPTER.redact(orderSubtotal);
        }
        Money lineItemSubtotal = newBuilder.minimum_line_item_subtotal_money;
        if (lineItemSubtotal != null) {
            newBuilder.minimum_line_item_subtotal_money = Money.ADAPTER.redact(lineItemSubtotal);
        }
        // Clearing unknown fields also drops any unrecognised enum values captured by decode, so a
        // redacted rule loses them when it is re-encoded.
        newBuilder.clearUnknownFields();
        return new CatalogPricingRule(newBuilder, newBuilder.buildUnknownFields());
    }
}
