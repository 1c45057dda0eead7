/*
 * Holds one location's override for a dining option as an immutable Wire proto2 message with two
 * optional fields, a location id and an ordinal. Instances are encoded and decoded through the
 * static ADAPTER, changed by copying into a builder from newBuilder, and compared, hashed and
 * printed over both fields plus any unknown-field bytes kept from decoding. A null field means it
 * was not set, and the constructors do not put the DEFAULT_ constants in its place.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.DiningOptionLocationOverridesAdapter;
import unnamed.DiningOptionLocationOverridesBuilder;
import unnamed.ToStringHelper;

public final class DiningOptionLocationOverrides extends Message<DiningOptionLocationOverrides, DiningOptionLocationOverridesBuilder> {
    /**
     * Shared codec for this type, declared with length-delimited encoding, the type URL, proto2
     * syntax and the source .proto path; every constructor hands it to Message.
     */
    public static final ProtoAdapter<DiningOptionLocationOverrides> ADAPTER = new DiningOptionLocationOverridesAdapter(FieldEncoding.LENGTH_DELIMITED,
            DiningOptionLocationOverrides.class,
            "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.DiningOptionLocationOverrides",
            Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    public static final String DEFAULT_LOCATION_ID = "";
    public static final Integer DEFAULT_ORDINAL = 0;
    private static final long serialVersionUID = 0;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 1)
    public final String location_id;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    public final Integer ordinal;

    public DiningOptionLocationOverrides(String location_id2, Integer ordinal2) {
        // Form for messages built in code, which have no unknown fields to carry.
        this(location_id2, ordinal2, ByteString.EMPTY);
    }

    public DiningOptionLocationOverrides(String location_id2, Integer ordinal2, ByteString unknownFields) {
        // unknownFields keeps the bytes of tags this class does not declare, so re-encoding a
        // decoded message writes them back.
        super(ADAPTER, unknownFields);
        this.location_id = location_id2;
        this.ordinal = ordinal2;
    }

    @Override
    public DiningOptionLocationOverridesBuilder newBuilder() {
        DiningOptionLocationOverridesBuilder builder = new DiningOptionLocationOverridesBuilder();
        builder.location_id = this.location_id;
        builder.ordinal = this.ordinal;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DiningOptionLocationOverrides)) {
            return false;
        }
        DiningOptionLocationOverrides o = (DiningOptionLocationOverrides) other;
        // Unknown bytes are compared too, so two messages with equal known fields but different
        // unknown data are not equal; Internal.equals treats two nulls as equal.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.location_id, o.location_id) && Internal.equals(this.ordinal, o.ordinal)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on each call.
        int result = this.hashCode;
        if (result != 0) {
            return result;
        }
        int result2 = (((((0 * 37) + unknownFields().hashCode()) * 37) + (this.location_id != null ? this.location_id.hashCode() : 0)) * 37) + (this.ordinal != null ? this.ordinal.hashCode() : 0);
        this.hashCode = result2;
        return result2;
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
        // Every entry starts with ", "; the helper gets the range 0 to 2, which covers the
        // separator in front of the first entry, along with the class prefix and the closing
        // brace. With no field set the builder is still empty at this point.
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "DiningOptionLocationOverrides{", '}');
    }
}
