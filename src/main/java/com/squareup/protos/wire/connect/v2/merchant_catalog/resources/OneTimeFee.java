/*
 * Immutable protobuf message holding a fee's Money amount and a free-text description, read and
 * written through the static ADAPTER. Instances come from the constructors or from a builder
 * returned by newBuilder, which copies both fields and any unknown field bytes, so editing and
 * rebuilding keeps data this class does not model. Equality and the cached hash both include those
 * unknown bytes. toString never prints the description's value, in line with its redacted wire
 * annotation.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.OneTimeFeeAdapter;
import unnamed.OneTimeFeeBuilder;
import unnamed.ToStringHelper;

public final class OneTimeFee extends Message<OneTimeFee, OneTimeFeeBuilder> {
    /**
     * One codec is shared by every instance, and each constructor hands it to Message so that
     * encoding goes through it.
     */
    public static final ProtoAdapter<OneTimeFee> ADAPTER = new OneTimeFeeAdapter(FieldEncoding.LENGTH_DELIMITED,
            OneTimeFee.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.OneTimeFee",
            Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

    private static final long serialVersionUID = 0L;

    /**
     * The constructors never put this in place of a null description, so an unset field stays
     * null.
     */
    public static final String DEFAULT_DESCRIPTION = "";

    
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
    )
    public final Money price_money;

    /**
     * Marked redacted, so its value is kept out of toString output.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String description;

    /**
     * Same as the three-argument form, with no unknown field bytes.
     */
    public OneTimeFee(Money price_money, String description) {
        this(price_money, description, ByteString.EMPTY);
    }

    public OneTimeFee(Money price_money, String description, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.price_money = price_money;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof OneTimeFee)) return false;
        OneTimeFee o = (OneTimeFee) other;
        // Unknown bytes are compared first, so two fees with equal amount and description but
        // different unrecognized fields are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(price_money, o.price_money)
                && Internal.equals(description, o.description);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, and zero means "not yet computed",
        // so a message whose hash works out to zero is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (price_money != null ? price_money.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public OneTimeFeeBuilder newBuilder() {
        OneTimeFeeBuilder builder = new OneTimeFeeBuilder();
        // The builder's amount field receives price_money.
        builder.amount = price_money;
        builder.description = description;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (price_money != null) builder.append(", price_money=").append(price_money);
        // Only the presence of a description is shown, and its value is masked.
        if (description != null) builder.append(", description=██");
        // Each appended entry begins with ", ", and the 0 to 2 span passed here matches that
        // leading separator on the first entry.
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "OneTimeFee{", '}');
    }
}
