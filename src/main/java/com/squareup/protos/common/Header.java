/*
 * Holds one name and value pair as an immutable Wire message, with both strings optional, plus any
 * unrecognised bytes kept from decoding. The static ADAPTER built from HeaderAdapter does the
 * encoding and decoding; equals, hashCode and toString work on the fields directly, and newBuilder
 * hands them back out for editing.
 */
package com.squareup.protos.common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.HeaderAdapter;
import unnamed.HeaderBuilder;
import unnamed.ToStringHelper;

/** One HTTP header of a stored request. Tags as unnamed.HeaderAdapter writes them: 1 name, 2 value. */
public final class Header extends Message<Header, HeaderBuilder> {
    public static final ProtoAdapter<Header> ADAPTER = new HeaderAdapter(FieldEncoding.LENGTH_DELIMITED, Header.class,
            "type.googleapis.com/squareup.common.Header", Syntax.PROTO_2, null, null);
    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String name;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 2)
    public final String value;

    public Header(String name, String value) {
        // A header made this way has no unknown fields.
        this(name, value, ByteString.EMPTY);
    }

    public Header(String name, String value, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Header)) return false;
        Header o = (Header) other;
        // Unknown fields are compared first, and Internal.equals treats two nulls as equal, so
        // Header(null, null) equals another Header(null, null).
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(name, o.name)
                && Internal.equals(value, o.value);
    }

    @Override
    public int hashCode() {
        // hashCode is the base class's cache, with 0 meaning not yet computed; a null name or
        // value adds 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (name != null ? name.hashCode() : 0);
            result = result * 37 + (value != null ? value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public HeaderBuilder newBuilder() {
        HeaderBuilder builder = new HeaderBuilder();
        builder.name = name;
        builder.value = value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each part starts with ", "; the helper is given positions 0 to 2, the span of that first
        // separator, together with the Header{ prefix and the closing brace.
        if (name != null) builder.append(", name=").append(Internal.sanitize(name));
        if (value != null) builder.append(", value=").append(Internal.sanitize(value));
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "Header{", '}');
    }
}
