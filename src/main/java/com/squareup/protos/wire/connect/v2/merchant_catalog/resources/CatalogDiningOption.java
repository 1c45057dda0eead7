/*
 * Represents a dining option as an immutable Wire proto2 message with a redacted name, an integer
 * ordinal and a repeated list of per-location override messages. The static ADAPTER does the
 * encoding and is handed to the Message base by the constructor. equals, hashCode, newBuilder and
 * toString each cover these three fields and the unknown fields.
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

import unnamed.CatalogDiningOptionAdapter;
import unnamed.CatalogDiningOptionBuilder;
import unnamed.ToStringHelper;

public final class CatalogDiningOption extends Message<CatalogDiningOption, CatalogDiningOptionBuilder> {
    /**
     * Shared adapter built with the same encoding, syntax and .proto source as the other messages
     * here.
     */
    public static final ProtoAdapter<CatalogDiningOption> ADAPTER = new CatalogDiningOptionAdapter(FieldEncoding.LENGTH_DELIMITED,
            CatalogDiningOption.class,
            "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogDiningOption", Syntax.PROTO_2,
            null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    public static final String DEFAULT_NAME = "";
    public static final Integer DEFAULT_ORDINAL = 0;
    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String name;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    public final Integer ordinal;

    @WireField(
            tag = 3,
            adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.DiningOptionLocationOverrides#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<DiningOptionLocationOverrides> location_overrides;

    /**
     * Delegates with ByteString.EMPTY, meaning the message has no unknown fields.
     */
    public CatalogDiningOption(String name, Integer ordinal, List<DiningOptionLocationOverrides> location_overrides) {
        this(name, ordinal, location_overrides, ByteString.EMPTY);
    }

    public CatalogDiningOption(String name, Integer ordinal, List<DiningOptionLocationOverrides> location_overrides, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.ordinal = ordinal;
        // Stored as an immutable copy, which equals, hashCode and toString then use with no null
        // test.
        this.location_overrides = Internal.immutableCopyOf("location_overrides", location_overrides);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof CatalogDiningOption)) return false;
        CatalogDiningOption o = (CatalogDiningOption) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && Internal.equals(ordinal, o.ordinal)
                && location_overrides.equals(o.location_overrides);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
            // Uses the list's own hashCode, so element order matters; an empty list adds 1 after
            // the multiply, since java.util.List defines the hash of an empty list as 1.
            result = result * 37 + location_overrides.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public CatalogDiningOptionBuilder newBuilder() {
        CatalogDiningOptionBuilder builder = new CatalogDiningOptionBuilder();
        builder.name = name;
        // The builder uses other names for these two fields: ordinal goes to sortOrder and
        // location_overrides goes to entries.
        builder.sortOrder = ordinal;
        // The overrides list is passed through Internal.copyOf rather than assigned directly.
        builder.entries = Internal.copyOf(location_overrides);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The name is redacted, so only a mask is printed.
        if (name != null) builder.append(", name=██");
        if (ordinal != null) builder.append(", ordinal=").append(ordinal);
        // The overrides are printed through their own toString, not Internal.sanitize, so what
        // each element shows depends on that element's class.
        if (!location_overrides.isEmpty()) builder.append(", location_overrides=").append(location_overrides);
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogDiningOption{", '}');
    }
}
