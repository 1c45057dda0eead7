/*
 * Immutable protobuf message describing a service's cost as a pricing type, a flat Money amount
 * and a percentage held as a string, read and written through ADAPTER. No check ties amount_flat
 * or amount_percent to pricing_type, so any mix, including both or neither, is stored as given.
 * newBuilder copies all three fields and the unknown field bytes into a builder, so a changed copy
 * keeps unrecognized data. Equality and the cached hash cover all three fields plus those bytes.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.ServiceCostType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ServiceCostAdapter;
import unnamed.ServiceCostBuilder;
import unnamed.ToStringHelper;

public final class ServiceCost extends Message<ServiceCost, ServiceCostBuilder> {
    public static final ProtoAdapter<ServiceCost> ADAPTER = new ServiceCostAdapter(FieldEncoding.LENGTH_DELIMITED,
            ServiceCost.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.ServiceCost",
            Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

    private static final long serialVersionUID = 0L;

    /**
     * The constructors never apply this default, so a missing pricing_type is null, not
     * FLAT_PRICING.
     */
    public static final ServiceCostType DEFAULT_PRICING_TYPE = ServiceCostType.FLAT_PRICING;

    /**
     * Not applied either: an absent percentage stays null, and only an explicit empty string
     * equals this constant.
     */
    public static final String DEFAULT_AMOUNT_PERCENT = "";

    
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.ServiceCostType#ADAPTER"
    )
    public final ServiceCostType pricing_type;

    
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
    )
    public final Money amount_flat;

    
    /**
     * Kept as text, with no parsing or range check here, so any string value is accepted.
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String amount_percent;

    /**
     * Same as the four-argument form, with no unknown field bytes.
     */
    public ServiceCost(ServiceCostType pricing_type, Money amount_flat, String amount_percent) {
        this(pricing_type, amount_flat, amount_percent, ByteString.EMPTY);
    }

    public ServiceCost(ServiceCostType pricing_type, Money amount_flat, String amount_percent,
            ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.pricing_type = pricing_type;
        this.amount_flat = amount_flat;
        this.amount_percent = amount_percent;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ServiceCost)) return false;
        ServiceCost o = (ServiceCost) other;
        // All three fields must match, along with the unknown bytes, so the same flat amount under
        // a different pricing_type is unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(pricing_type, o.pricing_type)
                && Internal.equals(amount_flat, o.amount_flat)
                && Internal.equals(amount_percent, o.amount_percent);
    }

    @Override
    public int hashCode() {
        // The cached value sits in the inherited hashCode field; zero means not yet computed, so a
        // genuine zero hash is recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (pricing_type != null ? pricing_type.hashCode() : 0);
            result = result * 37 + (amount_flat != null ? amount_flat.hashCode() : 0);
            result = result * 37 + (amount_percent != null ? amount_percent.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public ServiceCostBuilder newBuilder() {
        ServiceCostBuilder builder = new ServiceCostBuilder();
        builder.cost_type = pricing_type;
        builder.amount = amount_flat;
        // The builder's label field receives amount_percent, and its cost_type and amount fields
        // receive pricing_type and amount_flat.
        builder.label = amount_percent;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (pricing_type != null) builder.append(", pricing_type=").append(pricing_type);
        if (amount_flat != null) builder.append(", amount_flat=").append(amount_flat);
        // The only String field is passed through Internal.sanitize before appending, while the
        // enum and Money are appended directly.
        if (amount_percent != null) builder.append(", amount_percent=").append(Internal.sanitize(amount_percent));
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "ServiceCost{", '}');
    }
}
