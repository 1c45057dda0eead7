/*
 * Encodes, decodes, sizes and redacts CatalogSubscriptionPlanVariation messages in the protobuf
 * wire format through the Wire ProtoAdapter contract. Both encode methods write the same nine
 * fields (tags 1 to 8 and 14) plus any preserved unknown bytes. encodedSize sums those same
 * fields, so a caller can size a buffer before encoding. decode fills a
 * CatalogSubscriptionPlanVariationBuilder field by field and keeps what it cannot interpret as
 * unknown fields, so decoding and then re-encoding does not drop data. redact copies a message
 * through its builder and blanks part of it.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.Subscriptions;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSubscriptionPlanVariation;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionConfiguration;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPhase;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionTaxInfo;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

public final class CatalogSubscriptionPlanVariationAdapter extends ProtoAdapter {
    /**
     * The reverse writer fills its buffer from the end backwards. That is why fields go in here
     * from tag 14 down to tag 1, with the unknown bytes first. The finished output then reads in
     * ascending tag order with unknown bytes last, the same as the forward encode.
     */
    @Override
    public final void encode(ReverseProtoWriter writer, Object _value) throws IOException {
        CatalogSubscriptionPlanVariation value = (CatalogSubscriptionPlanVariation) _value;
        writer.writeBytes(value.unknownFields());
        Subscriptions.Tenant.ADAPTER.encodeWithTag(writer, 14, value.tenant);
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.successor_plan_variation_id);
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.can_prorate);
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.monthly_billing_anchor_date);
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.subscription_plan_id);
        SubscriptionConfiguration.ADAPTER.encodeWithTag(writer, 4, value.configuration);
        SubscriptionTaxInfo.ADAPTER.encodeWithTag(writer, 3, value.tax_info);
        SubscriptionPhase.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.phases);
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name);
    }

    /**
     * Passes all six arguments unchanged to the ProtoAdapter constructor; the adapter keeps no
     * state of its own.
     */
    public CatalogSubscriptionPlanVariationAdapter(FieldEncoding fieldEncoding, Class type, String str, Syntax syntax, Object obj, String str2) {
        super(fieldEncoding, type, str, syntax, obj, str2);
    }

    /**
     * Reads fields until nextTag returns -1 at the end of the message. A scalar field seen more
     * than once keeps its last value, while each tag-2 occurrence appends one more phase. Fields
     * that never appear stay as the new builder left them.
     */
    @Override
    public final Object decode(ProtoReader protoReader) throws IOException {
        CatalogSubscriptionPlanVariationBuilder builder = new CatalogSubscriptionPlanVariationBuilder();
        long beginMessage = protoReader.beginMessage();
        while (true) {
            int nextTag = protoReader.nextTag();
            if (nextTag == -1) {
                break;
            } else if (nextTag != 14) {
                switch (nextTag) {
                    case 1:
                        builder.name = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 2:
                        builder.phases.add(SubscriptionPhase.ADAPTER.decode(protoReader));
                        break;
                    case 3:
                        builder.taxInfo = SubscriptionTaxInfo.ADAPTER.decode(protoReader);
                        break;
                    case 4:
                        builder.configuration = SubscriptionConfiguration.ADAPTER.decode(protoReader);
                        break;
                    case 5:
                        builder.subscriptionPlanId = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    case 6:
                        builder.monthlyBillingAnchorDate = ProtoAdapter.INT64.decode(protoReader);
                        break;
                    case 7:
                        builder.canProrate = ProtoAdapter.BOOL.decode(protoReader);
                        break;
                    case 8:
                        builder.successorPlanVariationId = ProtoAdapter.STRING.decode(protoReader);
                        break;
                    default:
                        // Tags this adapter does not know are buffered by the reader and returned
                        // by endMessageAndGetUnknownFields after the loop.
                        protoReader.readUnknownField(nextTag);
                        break;
                }
            } else {
                try {
                    builder.tenant = Subscriptions.Tenant.ADAPTER.decode(protoReader);
                } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                    // An enum number this adapter's Tenant type does not recognise, say 99, is
                    // stored as an unknown varint field under tag 14 instead of being lost, so
                    // re-encoding writes it back.
                    builder.addUnknownField(nextTag, FieldEncoding.VARINT, (long) e.value);
                }
            }
        }
        // Must run after the loop: it closes the message opened by beginMessage and hands over the
        // bytes that readUnknownField collected.
        builder.addUnknownFields(protoReader.endMessageAndGetUnknownFields(beginMessage));
        return builder.build();
    }

    /**
     * Forward writer: fields go out in ascending tag order, then the unknown bytes. encodeWithTag
     * skips null fields, and an empty phases list writes nothing.
     */
    @Override
    public final void encode(ProtoWriter protoWriter, Object _value) throws IOException {
        CatalogSubscriptionPlanVariation value = (CatalogSubscriptionPlanVariation) _value;
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 1, value.name);
        SubscriptionPhase.ADAPTER.asRepeated().encodeWithTag(protoWriter, 2, value.phases);
        SubscriptionTaxInfo.ADAPTER.encodeWithTag(protoWriter, 3, value.tax_info);
        SubscriptionConfiguration.ADAPTER.encodeWithTag(protoWriter, 4, value.configuration);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 5, value.subscription_plan_id);
        ProtoAdapter.INT64.encodeWithTag(protoWriter, 6, value.monthly_billing_anchor_date);
        ProtoAdapter.BOOL.encodeWithTag(protoWriter, 7, value.can_prorate);
        ProtoAdapter.STRING.encodeWithTag(protoWriter, 8, value.successor_plan_variation_id);
        Subscriptions.Tenant.ADAPTER.encodeWithTag(protoWriter, 14, value.tenant);
        protoWriter.writeBytes(value.unknownFields());
    }

    /**
     * Must equal the byte count that either encode produces: each field's size including its tag,
     * plus the raw length of the unknown fields. Any field added to encode must be added here too.
     */
    @Override
    public final int encodedSize(Object _value) {
        CatalogSubscriptionPlanVariation value = (CatalogSubscriptionPlanVariation) _value;
        int encodedSizeWithTag = ProtoAdapter.STRING.encodedSizeWithTag(1, value.name);
        int encodedSizeWithTag2 = value.unknownFields().size() + Subscriptions.Tenant.ADAPTER.encodedSizeWithTag(14, value.tenant) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.successor_plan_variation_id) + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.can_prorate) + ProtoAdapter.INT64.encodedSizeWithTag(6, value.monthly_billing_anchor_date) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.subscription_plan_id) + SubscriptionConfiguration.ADAPTER.encodedSizeWithTag(4, value.configuration) + SubscriptionTaxInfo.ADAPTER.encodedSizeWithTag(3, value.tax_info) + SubscriptionPhase.ADAPTER.asRepeated().encodedSizeWithTag(2, value.phases) + encodedSizeWithTag;
        return encodedSizeWithTag2;
    }

    /**
     * Clears name and the unknown fields. Redacts every phase, and also tax info and configuration
     * when present, through their own adapters. Subscription plan id, anchor date, proration flag,
     * successor id and tenant are copied as they are.
     */
    @Override
    public final Object redact(Object _value) {
        CatalogSubscriptionPlanVariation value = (CatalogSubscriptionPlanVariation) _value;
        CatalogSubscriptionPlanVariationBuilder builder = value.newBuilder();
        builder.name = null;
        Internal.redactElements(builder.phases, SubscriptionPhase.ADAPTER);
        SubscriptionTaxInfo subscriptionTaxInfo = builder.taxInfo;
        if (subscriptionTaxInfo != null) {
            builder.taxInfo = SubscriptionTaxInfo.ADAPTER.redact(subscriptionTaxInfo);
        }
        SubscriptionConfiguration subscriptionConfiguration = builder.configuration;
        if (subscriptionConfiguration != null) {
            builder.configuration = SubscriptionConfiguration.ADAPTER.redact(subscriptionConfiguration);
        }
        builder.clearUnknownFields();
        return builder.build();
    }
}
