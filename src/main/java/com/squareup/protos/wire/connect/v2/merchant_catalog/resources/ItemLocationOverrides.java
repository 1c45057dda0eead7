/*
 * Carries one location's overrides for a catalog item as an immutable Wire proto2 message: a
 * location id, an ordinal, a repeated list of channel integrations and a repeated list of program
 * eligibilities. The static ADAPTER encodes and decodes it, and newBuilder copies the scalars,
 * fresh mutable copies of both lists and the unknown bytes into a builder. equals, hashCode and
 * toString all read both lists without null checks, so the lists set up by the constructor must be
 * in place before any of them runs.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.HashUtil;
import unnamed.ItemLocationOverridesAdapter;
import unnamed.ItemLocationOverridesBuilder;
import unnamed.ToStringHelper;

public final class ItemLocationOverrides extends Message<ItemLocationOverrides, ItemLocationOverridesBuilder> {
    public static final ProtoAdapter<ItemLocationOverrides> ADAPTER = new ItemLocationOverridesAdapter(FieldEncoding.LENGTH_DELIMITED,
            ItemLocationOverrides.class,
            "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.ItemLocationOverrides", Syntax.PROTO_2,
            null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    public static final String DEFAULT_LOCATION_ID = "";
    public static final Integer DEFAULT_ORDINAL = 0;
    private static final long serialVersionUID = 0;
    /**
     * Repeated message field at tag 3; its elements are coded by the ChannelIntegration adapter.
     */
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration#ADAPTER", label = WireField.Label.REPEATED, tag = 3)
    public final List<ChannelIntegration> channel_integrations;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String location_id;
    @WireField(adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ProgramEligibility#ADAPTER", label = WireField.Label.REPEATED, tag = 4)
    public final List<ProgramEligibility> program_eligibilities;
    /**
     * Declared after the lists but carried at tag 2; the constructors take their arguments in tag
     * order.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer ordinal;

    public ItemLocationOverrides(String location_id2, Integer ordinal2, List<ChannelIntegration> channel_integrations2, List<ProgramEligibility> program_eligibilities2) {
        this(location_id2, ordinal2, channel_integrations2, program_eligibilities2, ByteString.EMPTY);
    }

    public ItemLocationOverrides(String location_id2, Integer ordinal2, List<ChannelIntegration> channel_integrations2, List<ProgramEligibility> program_eligibilities2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.location_id = location_id2;
        this.ordinal = ordinal2;
        // Both lists are stored as the message's own unmodifiable lists, so edits to the caller's
        // lists afterwards have no effect here.
        this.channel_integrations = Internal.immutableCopyOf("channel_integrations", channel_integrations2);
        this.program_eligibilities = Internal.immutableCopyOf("program_eligibilities", program_eligibilities2);
    }

    @Override
    public ItemLocationOverridesBuilder newBuilder() {
        ItemLocationOverridesBuilder builder = new ItemLocationOverridesBuilder();
        builder.location_id = this.location_id;
        builder.ordinal = this.ordinal;
        // Each list gets a separate mutable copy, so a builder can add or remove entries without
        // touching this message.
        builder.channel_integrations = Internal.copyOf(this.channel_integrations);
        builder.program_eligibilities = Internal.copyOf(this.program_eligibilities);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ItemLocationOverrides)) {
            return false;
        }
        ItemLocationOverrides o = (ItemLocationOverrides) other;
        // Lists compare element by element in order, and the unknown bytes count as well.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.location_id, o.location_id) && Internal.equals(this.ordinal, o.ordinal) && this.channel_integrations.equals(o.channel_integrations) && this.program_eligibilities.equals(o.program_eligibilities)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        // Same 37-multiplier chain as the other messages, ending multiplied by 37 before the
        // channel list is folded in.
        int result2 = ((((((0 * 37) + unknownFields().hashCode()) * 37) + (this.location_id != null ? this.location_id.hashCode() : 0)) * 37) + (this.ordinal != null ? this.ordinal.hashCode() : 0)) * 37;
        // The channel list is combined through HashUtil.hashList from the running total, and the
        // program list's own List.hashCode is then added to that result rather than chained
        // through another multiply.
        int result3 = this.program_eligibilities.hashCode() + HashUtil.hashList(this.channel_integrations, result2, 37);
        // Cached like the other messages, so the lists are hashed again only while the cached
        // value is 0.
        this.hashCode = result3;
        return result3;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.location_id != null) {
            builder.append(", location_id=");
            builder.append(Internal.sanitize(this.location_id));
        }
        if (this.ordinal != null) {
            builder.append(", ordinal=");
            builder.append(this.ordinal);
        }
        // Empty lists are skipped, just as null scalars are.
        if (!this.channel_integrations.isEmpty()) {
            builder.append(", channel_integrations=");
            builder.append(this.channel_integrations);
        }
        if (!this.program_eligibilities.isEmpty()) {
            builder.append(", program_eligibilities=");
            builder.append(this.program_eligibilities);
        }
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "ItemLocationOverrides{", '}');
    }
}
