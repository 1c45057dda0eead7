/*
 * Immutable message for subscription pricing: a pricing type, two Money amounts named price and
 * price_money, and a repeated list of discount id strings. The static ADAPTER is created once in
 * the static block and passed by every instance to the Message base along with its unknown fields.
 * The discount list is the one field that is always set: the constructor stores an immutable copy,
 * equals and toString rely on it being present, and newBuilder gives the builder a separate copy.
 * hashCode caches its result in the inherited field.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionPricingType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.HashUtil;
import unnamed.ToStringHelper;
import unnamed.SubscriptionPricingBuilder;
import unnamed.SubscriptionPricingAdapter;

public final class SubscriptionPricing extends Message<SubscriptionPricing, SubscriptionPricingBuilder> {
    public static final ProtoAdapter<SubscriptionPricing> ADAPTER;
    public static final SubscriptionPricingType DEFAULT_TYPE;
    private static final long serialVersionUID = 0L;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER", tag = 2)
    public final Money price;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED, tag = 3)
    public final List<String> discount_ids;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER", tag = 4)
    public final Money price_money;
    @WireField(adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionPricingType#ADAPTER", tag = 1)
    public final SubscriptionPricingType type;

    static {
        ProtoAdapter protoAdapter = new SubscriptionPricingAdapter(FieldEncoding.LENGTH_DELIMITED, SubscriptionPricing.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.SubscriptionPricing", Syntax.PROTO_2, (Object) null, "squareup/connect/v2/catalog/resources/datatypes.proto");
        ADAPTER = protoAdapter;
        // The default pricing type is the SUBSCRIPTION_PRICING_DO_NOT_USE constant rather than
        // null.
        DEFAULT_TYPE = SubscriptionPricingType.SUBSCRIPTION_PRICING_DO_NOT_USE;
    }

    /**
     * Convenience form with no unknown fields. The arguments are type, price, discount ids and
     * price_money.
     */
    public SubscriptionPricing(SubscriptionPricingType subscriptionPricingType, Money money, List<String> list, Money money2) {
        this(subscriptionPricingType, money, list, money2, ByteString.EMPTY);
    }

    public SubscriptionPricing(SubscriptionPricingType subscriptionPricingType, Money money, List<String> list, Money money2, ByteString byteString) {
        super(ADAPTER, byteString);
        this.type = subscriptionPricingType;
        this.price = money;
        // An immutable copy is stored, so later changes to the caller's list do not show up in
        // this message.
        this.discount_ids = Internal.immutableCopyOf("discount_ids", list);
        this.price_money = money2;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubscriptionPricing)) {
            return false;
        }
        SubscriptionPricing subscriptionPricing = (SubscriptionPricing) obj;
        // discount_ids is compared with List.equals directly, without a null check, since the
        // constructor always assigns a list; two empty lists compare equal.
        return unknownFields().equals(subscriptionPricing.unknownFields()) && Internal.equals(this.type, subscriptionPricing.type) && Internal.equals(this.price, subscriptionPricing.price) && this.discount_ids.equals(subscriptionPricing.discount_ids) && Internal.equals(this.price_money, subscriptionPricing.price_money);
    }

    @Override
    public int hashCode() {
        int hashCode;
        int i;
        // Zero marks an uncomputed hash, so a result of exactly 0 is recomputed on each call.
        int i4 = this.hashCode;
        if (i4 != 0) {
            return i4;
        }
        int hashCode2 = unknownFields().hashCode() * 37;
        SubscriptionPricingType subscriptionPricingType = this.type;
        // i5 starts at 0, so a null price_money adds nothing to the final sum.
        int i5 = 0;
        if (subscriptionPricingType != null) {
            hashCode = subscriptionPricingType.hashCode();
        } else {
            hashCode = 0;
        }
        int i6 = (hashCode2 + hashCode) * 37;
        Money money = this.price;
        if (money != null) {
            i = money.hashCode();
        } else {
            i = 0;
        }
        // The running total, already multiplied by 37, goes to HashUtil.hashList with the
        // multiplier 37. The price_money hash is then added to its result without another
        // multiply.
        int combined = HashUtil.hashList(this.discount_ids, (i6 + i) * 37, 37);
        Money money2 = this.price_money;
        if (money2 != null) {
            i5 = money2.hashCode();
        }
        int i8 = combined + i5;
        this.hashCode = i8;
        return i8;
    }

    @Override
    public SubscriptionPricingBuilder newBuilder() {
        SubscriptionPricingBuilder subscriptionPricingBuilder = new SubscriptionPricingBuilder();
        subscriptionPricingBuilder.type = this.type;
        subscriptionPricingBuilder.price = this.price;
        // The builder gets its own copy of the list, so editing the builder's discount ids leaves
        // this message unchanged.
        subscriptionPricingBuilder.discount_ids = Internal.copyOf(this.discount_ids);
        subscriptionPricingBuilder.price_money = this.price_money;
        subscriptionPricingBuilder.addUnknownFields(unknownFields());
        return subscriptionPricingBuilder;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (this.type != null) {
            sb.append(", type=");
            sb.append(this.type);
        }
        if (this.price != null) {
            sb.append(", price=");
            sb.append(this.price);
        }
        // An empty discount list is omitted, like a null field; when present, the ids pass through
        // Internal.sanitize before being appended.
        if (!this.discount_ids.isEmpty()) {
            sb.append(", discount_ids=");
            sb.append(Internal.sanitize(this.discount_ids));
        }
        if (this.price_money != null) {
            sb.append(", price_money=");
            sb.append(this.price_money);
        }
        // The 0 and 2 arguments span the ", " that opens the first appended entry.
        return ToStringHelper.replaceAndAppend(sb, 0, 2, "SubscriptionPricing{", '}');
    }
}
