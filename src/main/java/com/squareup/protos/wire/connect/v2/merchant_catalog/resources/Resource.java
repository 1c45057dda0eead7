/*
 * Immutable protobuf message with a name and a description, both free-text strings marked redacted
 * and read and written through ADAPTER. The constructors keep the values as given, and newBuilder
 * copies them plus the unknown field bytes into a builder for editing. Equality and the cached
 * hash cover both strings and the unknown bytes. toString shows which strings are present but
 * never their contents.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ResourceAdapter;
import unnamed.ResourceBuilder;
import unnamed.ToStringHelper;

public final class Resource extends Message<Resource, ResourceBuilder> {
    public static final ProtoAdapter<Resource> ADAPTER = new ResourceAdapter(FieldEncoding.LENGTH_DELIMITED,
            Resource.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.Resource",
            Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

    private static final long serialVersionUID = 0L;

    /**
     * Neither this nor DEFAULT_DESCRIPTION is applied by the constructors, so an unset string
     * stays null rather than empty.
     */
    public static final String DEFAULT_NAME = "";

    public static final String DEFAULT_DESCRIPTION = "";

    /**
     * Redacted, like description, so toString masks it.
     */
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String name;

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        redacted = true
    )
    public final String description;

    public Resource(String name, String description) {
        this(name, description, ByteString.EMPTY);
    }

    public Resource(String name, String description, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.description = description;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Resource)) return false;
        Resource o = (Resource) other;
        // An empty string and null are different here, so a resource with name "" does not equal
        // one with no name.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && Internal.equals(description, o.description);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Strings hash by content, so equal names give equal contributions, and the multiplier
            // 37 separates the two fields' positions.
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (description != null ? description.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public ResourceBuilder newBuilder() {
        ResourceBuilder builder = new ResourceBuilder();
        builder.name = name;
        // The builder's value field receives description.
        builder.value = description;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Both entries show only that the field is set and mask the actual text.
        if (name != null) builder.append(", name=██");
        if (description != null) builder.append(", description=██");
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "Resource{", '}');
    }
}
