/*
 * Immutable message for one phase of a subscription: a uid, a cadence, a period count, a recurring
 * price, an ordinal, a one-time fee and a pricing block, each left null when absent. Serialization
 * goes through the static ADAPTER, which is built once in the static block and handed by every
 * constructor to the Message base along with the unknown fields. equals and hashCode cover every
 * field plus the unknown fields, and hashCode caches its result in the inherited hashCode field.
 * newBuilder copies the fields into a SubscriptionPhaseBuilder for making modified copies, and
 * toString lists only non-null fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionCadence;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ToStringHelper;
import unnamed.SubscriptionPhaseBuilder;
import unnamed.SubscriptionPhaseAdapter;

public final class SubscriptionPhase extends Message<SubscriptionPhase, SubscriptionPhaseBuilder> {
    public static final ProtoAdapter<SubscriptionPhase> ADAPTER;
    public static final SubscriptionCadence DEFAULT_CADENCE;
    public static final Long DEFAULT_ORDINAL;
    public static final Long DEFAULT_PERIODS;
    public static final String DEFAULT_UID = "";
    private static final long serialVersionUID = 0L;
    /**
     * Tags come from the protocol definition and need not follow declaration or constructor order;
     * changing a tag changes the wire format.
     */
    @WireField(adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionCadence#ADAPTER", tag = 3)
    public final SubscriptionCadence cadence;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 6)
    public final Long ordinal;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.OneTimeFee#ADAPTER", tag = 7)
    public final OneTimeFee one_time_fee;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPricing#ADAPTER", tag = 8)
    public final SubscriptionPricing pricing;
    /**
     * periods is encoded as UINT64 while ordinal is INT64, so the two are written differently on
     * the wire even though both are Long here.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT64", tag = 4)
    public final Long periods;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER", tag = 5)
    public final Money recurring_price_money;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String uid;

    static {
        // The adapter receives the type URL, proto2 syntax, a null identity value and the source
        // .proto path. It must exist before any instance is built, since every constructor passes
        // ADAPTER to the base class.
        ProtoAdapter protoAdapter = new SubscriptionPhaseAdapter(FieldEncoding.LENGTH_DELIMITED, SubscriptionPhase.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.SubscriptionPhase", Syntax.PROTO_2, (Object) null, "squareup/connect/v2/catalog/resources/datatypes.proto");
        ADAPTER = protoAdapter;
        DEFAULT_CADENCE = SubscriptionCadence.SUBSCRIPTION_CADENCE_DO_NOT_USE;
        DEFAULT_PERIODS = 0L;
        // DEFAULT_ORDINAL reuses the boxed zero of DEFAULT_PERIODS, so both defaults are 0.
        DEFAULT_ORDINAL = DEFAULT_PERIODS;
    }

    /**
     * Convenience form with no unknown fields. The arguments are uid, cadence, periods, recurring
     * price, ordinal, one-time fee and pricing.
     */
    public SubscriptionPhase(String str, SubscriptionCadence subscriptionCadence, Long l, Money money, Long l2, OneTimeFee oneTimeFee, SubscriptionPricing subscriptionPricing) {
        this(str, subscriptionCadence, l, money, l2, oneTimeFee, subscriptionPricing, ByteString.EMPTY);
    }

    public SubscriptionPhase(String str, SubscriptionCadence subscriptionCadence, Long l, Money money, Long l2, OneTimeFee oneTimeFee, SubscriptionPricing subscriptionPricing, ByteString byteString) {
        super(ADAPTER, byteString);
        this.uid = str;
        this.cadence = subscriptionCadence;
        this.periods = l;
        this.recurring_price_money = money;
        this.ordinal = l2;
        this.one_time_fee = oneTimeFee;
        this.pricing = subscriptionPricing;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubscriptionPhase)) {
            return false;
        }
        SubscriptionPhase subscriptionPhase = (SubscriptionPhase) obj;
        // Unknown fields are compared first, so phases with equal known fields but different
        // unparsed data are unequal; Internal.equals counts two nulls as equal.
        return unknownFields().equals(subscriptionPhase.unknownFields()) && Internal.equals(this.uid, subscriptionPhase.uid) && Internal.equals(this.cadence, subscriptionPhase.cadence) && Internal.equals(this.periods, subscriptionPhase.periods) && Internal.equals(this.recurring_price_money, subscriptionPhase.recurring_price_money) && Internal.equals(this.ordinal, subscriptionPhase.ordinal) && Internal.equals(this.one_time_fee, subscriptionPhase.one_time_fee) && Internal.equals(this.pricing, subscriptionPhase.pricing);
    }

    @Override
    public int hashCode() {
        int hashCode;
        int i;
        int i2;
        int i3;
        int i4;
        int i5;
        int i6;
        // A cached 0 means the hash has not been computed yet, so a hash that really comes out as
        // 0 is recomputed on every call, with the same result.
        int i7 = this.hashCode;
        if (i7 != 0) {
            return i7;
        }
        // Each step multiplies the running total by 37 and adds the next field's hash, or 0 for a
        // null field. For example, with every field null the result is the unknown-field hash
        // times 37 to the seventh power, in int arithmetic that may wrap.
        int hashCode2 = unknownFields().hashCode() * 37;
        String str = this.uid;
        if (str != null) {
            hashCode = str.hashCode();
        } else {
            hashCode = 0;
        }
        int i9 = (hashCode2 + hashCode) * 37;
        SubscriptionCadence subscriptionCadence = this.cadence;
        if (subscriptionCadence != null) {
            i = subscriptionCadence.hashCode();
        } else {
            i = 0;
        }
        int i10 = (i9 + i) * 37;
        Long l = this.periods;
        if (l != null) {
            i2 = l.hashCode();
        } else {
            i2 = 0;
        }
        int i11 = (i10 + i2) * 37;
        Money money = this.recurring_price_money;
        if (money != null) {
            i3 = money.hashCode();
        } else {
            i3 = 0;
        }
        int i12 = (i11 + i3) * 37;
        Long l2 = this.ordinal;
        if (l2 != null) {
            i4 = l2.hashCode();
        } else {
            i4 = 0;
        }
        int i13 = (i12 + i4) * 37;
        OneTimeFee oneTimeFee = this.one_time_fee;
        if (oneTimeFee != null) {
            i5 = oneTimeFee.hashCode();
        } else {
            i5 = 0;
        }
        int i14 = (i13 + i5) * 37;
        SubscriptionPricing subscriptionPricing = this.pricing;
        if (subscriptionPricing != null) {
            i6 = subscriptionPricing.hashCode();
        } else {
            i6 = 0;
        }
        // Fields are visited in the same order as in equals; the last one is added without a
        // trailing multiply.
        int i15 = i14 + i6;
        this.hashCode = i15;
        return i15;
    }

    @Override
    public SubscriptionPhaseBuilder newBuilder() {
        SubscriptionPhaseBuilder subscriptionPhaseBuilder = new SubscriptionPhaseBuilder();
        // The builder receives the same field references plus the unknown fields, so building it
        // unchanged gives a phase equal to this one.
        subscriptionPhaseBuilder.uid = this.uid;
        subscriptionPhaseBuilder.cadence = this.cadence;
        subscriptionPhaseBuilder.periods = this.periods;
        subscriptionPhaseBuilder.recurring_price_money = this.recurring_price_money;
        subscriptionPhaseBuilder.ordinal = this.ordinal;
        subscriptionPhaseBuilder.one_time_fee = this.one_time_fee;
        subscriptionPhaseBuilder.pricing = this.pricing;
        subscriptionPhaseBuilder.addUnknownFields(unknownFields());
        return subscriptionPhaseBuilder;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each present field appends a ", name=value" entry; absent fields are left out entirely.
        if (this.uid != null) {
            sb.append(", uid=");
            sb.append(Internal.sanitize(this.uid));
        }
        if (this.cadence != null) {
            sb.append(", cadence=");
            sb.append(this.cadence);
        }
        if (this.periods != null) {
            sb.append(", periods=");
            sb.append(this.periods);
        }
        if (this.recurring_price_money != null) {
            sb.append(", recurring_price_money=");
            sb.append(this.recurring_price_money);
        }
        if (this.ordinal != null) {
            sb.append(", ordinal=");
            sb.append(this.ordinal);
        }
        if (this.one_time_fee != null) {
            sb.append(", one_time_fee=");
            sb.append(this.one_time_fee);
        }
        if (this.pricing != null) {
            sb.append(", pricing=");
            sb.append(this.pricing);
        }
        // Every entry begins with ", ", so the buffer's first two characters, spanned by 0 and 2,
        // are the first entry's separator; "SubscriptionPhase{" and '}' frame the result.
        return ToStringHelper.replaceAndAppend(sb, 0, 2, "SubscriptionPhase{", '}');
    }
}
