/*
 * Immutable protobuf message with two buyer-side subscription settings, a Boolean pausing flag and
 * a 64-bit count of cycles, read and written through ADAPTER. The constructors store both values
 * as given, so unset fields stay null rather than taking the DEFAULT_ values. newBuilder copies
 * both settings and the unknown field bytes into a builder, so a changed copy keeps unrecognized
 * data. equals and the cached hashCode include the unknown bytes, and toString lists only the
 * non-null settings.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.SubscriptionConfigurationAdapter;
import unnamed.SubscriptionConfigurationBuilder;
import unnamed.ToStringHelper;

public final class SubscriptionConfiguration extends Message<SubscriptionConfiguration, SubscriptionConfigurationBuilder> {
    public static final ProtoAdapter<SubscriptionConfiguration> ADAPTER = new SubscriptionConfigurationAdapter(
            FieldEncoding.LENGTH_DELIMITED, SubscriptionConfiguration.class,
            "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.SubscriptionConfiguration",
            Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

    private static final long serialVersionUID = 0L;

    /**
     * A caller must substitute this itself for a null flag, since the constructors leave it null.
     */
    public static final Boolean DEFAULT_BUYER_ALLOW_INDEFINITE_PAUSING = false;

    /**
     * Like the flag default, this is not applied, so an absent count stays null rather than 0.
     */
    public static final Long DEFAULT_BUYER_MAX_CYCLES_TO_SKIP = 0L;

    
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean buyer_allow_indefinite_pausing;

    
    /**
     * INT64 is signed and no range check is made, so a negative count is stored and printed as is.
     */
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    public final Long buyer_max_cycles_to_skip;

    public SubscriptionConfiguration(Boolean buyer_allow_indefinite_pausing,
            Long buyer_max_cycles_to_skip) {
        // Same as the three-argument form, with no unknown field bytes.
        this(buyer_allow_indefinite_pausing, buyer_max_cycles_to_skip, ByteString.EMPTY);
    }

    public SubscriptionConfiguration(Boolean buyer_allow_indefinite_pausing,
            Long buyer_max_cycles_to_skip, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.buyer_allow_indefinite_pausing = buyer_allow_indefinite_pausing;
        this.buyer_max_cycles_to_skip = buyer_max_cycles_to_skip;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof SubscriptionConfiguration)) return false;
        SubscriptionConfiguration o = (SubscriptionConfiguration) other;
        // A null flag and false are not equal here, so an explicit false differs from an unset
        // field.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(buyer_allow_indefinite_pausing, o.buyer_allow_indefinite_pausing)
                && Internal.equals(buyer_max_cycles_to_skip, o.buyer_max_cycles_to_skip);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Worked example: Boolean.TRUE hashes to 1231 and a Long of 3 hashes to 3, so with
            // unknown-bytes hash u the result is (u*37+1231)*37+3, which is u*1369+45550.
            result = result * 37 + (buyer_allow_indefinite_pausing != null ? buyer_allow_indefinite_pausing.hashCode() : 0);
            result = result * 37 + (buyer_max_cycles_to_skip != null ? buyer_max_cycles_to_skip.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public SubscriptionConfigurationBuilder newBuilder() {
        SubscriptionConfigurationBuilder builder = new SubscriptionConfigurationBuilder();
        // The builder's camel-case fields receive the two settings.
        builder.buyerAllowIndefinitePausing = buyer_allow_indefinite_pausing;
        builder.buyerMaxCyclesToSkip = buyer_max_cycles_to_skip;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // A false flag is still printed, because only null is skipped.
        if (buyer_allow_indefinite_pausing != null) builder.append(", buyer_allow_indefinite_pausing=").append(buyer_allow_indefinite_pausing);
        if (buyer_max_cycles_to_skip != null) builder.append(", buyer_max_cycles_to_skip=").append(buyer_max_cycles_to_skip);
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "SubscriptionConfiguration{", '}');
    }
}
