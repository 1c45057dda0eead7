/*
 * Wraps a repeated list of Header messages as one immutable Wire message. Construction turns the
 * given list into an immutable one, newBuilder hands a separate copy to the builder, and the
 * static ADAPTER from HeadersAdapter does the wire work.
 */
package com.squareup.protos.common;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.HeadersAdapter;
import unnamed.HeadersBuilder;
import unnamed.ToStringHelper;

/** The HTTP headers of a stored request. Tag 1, repeated, as unnamed.HeadersAdapter writes it. */
public final class Headers extends Message<Headers, HeadersBuilder> {
    public static final ProtoAdapter<Headers> ADAPTER = new HeadersAdapter(FieldEncoding.LENGTH_DELIMITED, Headers.class,
            "type.googleapis.com/squareup.common.Headers", Syntax.PROTO_2, null, null);
    private static final long serialVersionUID = 0L;

    @WireField(adapter = "com.squareup.protos.common.Header#ADAPTER", tag = 1, label = WireField.Label.REPEATED)
    public final List<Header> header;

    public Headers(List<Header> header) {
        this(header, ByteString.EMPTY);
    }

    public Headers(List<Header> header, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // Wire's immutableCopyOf rejects null elements, so a list holding null makes construction
        // fail.
        this.header = Internal.immutableCopyOf("header", header);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof Headers)) return false;
        Headers o = (Headers) other;
        return unknownFields().equals(o.unknownFields()) && header.equals(o.header);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            // With only one field, the whole hash is unknownFields.hashCode() * 37 plus the list's
            // hash, and the list hash covers each Header in order.
            result = unknownFields().hashCode() * 37 + header.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public HeadersBuilder newBuilder() {
        HeadersBuilder builder = new HeadersBuilder();
        // Internal.copyOf gives the builder its own mutable list, so adding to it leaves this
        // message unchanged.
        builder.headers = Internal.copyOf(header);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // An empty list prints as Headers{}.
        if (!header.isEmpty()) builder.append(", header=").append(header);
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "Headers{", '}');
    }
}
