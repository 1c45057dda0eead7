/*
 * Immutable protobuf message carrying two unsigned 32-bit counts, a quantity and a denominator,
 * read and written through ADAPTER. Nothing here divides one by the other, so a zero or null
 * denominator is stored, compared and printed like any other value. newBuilder copies both counts
 * and the unknown field bytes, so a changed copy keeps data this class does not model. The hash is
 * computed once and cached, with the unknown bytes included.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.QuantityRatioAdapter;
import unnamed.QuantityRatioBuilder;
import unnamed.ToStringHelper;

public final class QuantityRatio extends Message<QuantityRatio, QuantityRatioBuilder> {
    public static final ProtoAdapter<QuantityRatio> ADAPTER = new QuantityRatioAdapter(FieldEncoding.LENGTH_DELIMITED,
            QuantityRatio.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.QuantityRatio",
            Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

    private static final long serialVersionUID = 0L;

    /**
     * The constructors never apply this or DEFAULT_QUANTITY_DENOMINATOR, so absent counts stay
     * null.
     */
    public static final Integer DEFAULT_QUANTITY = 0;

    public static final Integer DEFAULT_QUANTITY_DENOMINATOR = 0;

    
    /**
     * A UINT32 value is held in a signed Integer, so wire values above 2147483647 appear negative;
     * for example 4294967295 reads as -1.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer quantity;

    
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer quantity_denominator;

    /**
     * Same as the three-argument form, with no unknown field bytes.
     */
    public QuantityRatio(Integer quantity, Integer quantity_denominator) {
        this(quantity, quantity_denominator, ByteString.EMPTY);
    }

    public QuantityRatio(Integer quantity, Integer quantity_denominator, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.quantity = quantity;
        this.quantity_denominator = quantity_denominator;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof QuantityRatio)) return false;
        QuantityRatio o = (QuantityRatio) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(quantity, o.quantity)
                && Internal.equals(quantity_denominator, o.quantity_denominator);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Worked example: with unknown-bytes hash u, quantity 3 and denominator 4 give
            // (u*37+3)*37+4, which is u*1369+115, since an Integer hashes to its own value.
            result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
            result = result * 37 + (quantity_denominator != null ? quantity_denominator.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public QuantityRatioBuilder newBuilder() {
        QuantityRatioBuilder builder = new QuantityRatioBuilder();
        // The builder's numerator and denominator fields receive quantity and
        // quantity_denominator.
        builder.numerator = quantity;
        builder.denominator = quantity_denominator;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (quantity != null) builder.append(", quantity=").append(quantity);
        // A denominator of zero is still printed, because only null is skipped.
        if (quantity_denominator != null) builder.append(", quantity_denominator=").append(quantity_denominator);
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "QuantityRatio{", '}');
    }
}
