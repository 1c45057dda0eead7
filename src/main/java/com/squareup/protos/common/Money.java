/*
 * Pairs an optional 64-bit amount with an optional currency code as an immutable Wire message,
 * keeping any bytes it could not read. The static ADAPTER, built from MoneyAdapter and naming
 * money.proto as its source file, does the wire work. equals and hashCode use both fields, so the
 * same amount in two currencies is not equal.
 */
package com.squareup.protos.common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.MoneyAdapter;
import unnamed.MoneyBuilder;
import unnamed.ToStringHelper;

/**
 * An amount in the smallest unit of its currency. Tags as unnamed.MoneyAdapter reads them: 2 the
 * amount, 3 the currency code.
 */
public final class Money extends Message<Money, MoneyBuilder> {
    public static final ProtoAdapter<Money> ADAPTER = new MoneyAdapter(FieldEncoding.LENGTH_DELIMITED, Money.class,
            "type.googleapis.com/squareup.common.Money", Syntax.PROTO_2, null, "squareup/common/money.proto");
    private static final long serialVersionUID = 0L;

    /**
     * A boxed Long lets an unset amount be null rather than 0, so Money(0L, c) and Money(null, c)
     * are different values.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 2)
    public final Long amount;
    @WireField(adapter = "com.squareup.protos.common.CurrencyCode#ADAPTER", tag = 3)
    public final CurrencyCode currency_code;

    public Money(Long amount, CurrencyCode currency_code) {
        this(amount, currency_code, ByteString.EMPTY);
    }

    public Money(Long amount, CurrencyCode currency_code, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.amount = amount;
        this.currency_code = currency_code;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Money)) return false;
        Money o = (Money) other;
        // Internal.equals is null-safe and boxed Longs compare by value, so two separate
        // Money(150L, c) objects are equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(amount, o.amount)
                && Internal.equals(currency_code, o.currency_code);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Long.hashCode folds the high and low 32 bits together, so 150 hashes to 150; a null
            // amount adds 0.
            result = result * 37 + (amount != null ? amount.hashCode() : 0);
            result = result * 37 + (currency_code != null ? currency_code.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public MoneyBuilder newBuilder() {
        MoneyBuilder builder = new MoneyBuilder();
        builder.amount = amount;
        builder.currencyCode = currency_code;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The amount is numeric and is appended without sanitizing, unlike the strings in Header.
        if (amount != null) builder.append(", amount=").append(amount);
        if (currency_code != null) builder.append(", currency_code=").append(currency_code);
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "Money{", '}');
    }
}
