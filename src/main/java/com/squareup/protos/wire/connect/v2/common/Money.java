/*
 * Immutable protobuf message pairing an optional 64-bit amount with an optional currency enum,
 * encoded by ADAPTER under tags 1 and 2. As in MeasurementUnit, equals, hashCode, toString and
 * newBuilder each cover both fields plus the retained unknown-field bytes.
 */
package com.squareup.protos.wire.connect.v2.common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ConnectMoneyAdapter;
import unnamed.ConnectMoneyBuilder;
import unnamed.ToStringHelper;

public final class Money extends Message<Money, ConnectMoneyBuilder> {
    public static final ProtoAdapter<Money> ADAPTER = new ConnectMoneyAdapter(FieldEncoding.LENGTH_DELIMITED, Money.class,
            "type.googleapis.com/squareup.connect.v2.common.Money", Syntax.PROTO_2, null, "squareup/connect/v2/common/money.proto");
    /**
     * These defaults are exposed but not substituted, so a null amount stays null and is distinct
     * from 0.
     */
    public static final Long DEFAULT_AMOUNT = 0L;
    public static final Currency DEFAULT_CURRENCY = Currency.UNKNOWN_CURRENCY;
    private static final long serialVersionUID = 0L;
    /**
     * A boxed Long lets an absent amount be null, and INT64 carries the full signed 64-bit range.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 1)
    public final Long amount;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.common.Currency#ADAPTER", tag = 2)
    public final Currency currency;

    public Money(Long amount, Currency currency) {
        this(amount, currency, ByteString.EMPTY);
    }

    public Money(Long amount, Currency currency, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Money)) return false;
        Money o = (Money) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(amount, o.amount)
                && Internal.equals(currency, o.currency);
    }

    @Override
    public int hashCode() {
        // Cached fold as in MeasurementUnit. With seed s, amount 5 (whose Long hash is 5) and
        // currency hash c, the result is (s * 37 + 5) * 37 + c, wrapping on int overflow.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (amount != null ? amount.hashCode() : 0);
            result = result * 37 + (currency != null ? currency.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public ConnectMoneyBuilder newBuilder() {
        // Copies both fields and the unknown bytes, so the builder starts from this message's
        // complete state.
        ConnectMoneyBuilder builder = new ConnectMoneyBuilder();
        builder.amount = amount;
        builder.currency = currency;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Only non-null fields are printed. Each part's leading ", " is what the helper's span 0
        // to 2 covers.
        StringBuilder builder = new StringBuilder();
        if (amount != null) builder.append(", amount=").append(amount);
        if (currency != null) builder.append(", currency=").append(currency);
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "Money{", '}');
    }
}
