/*
 * Describes an intermission as an immutable Wire proto2 message holding a start offset and an end
 * offset, both unsigned 32-bit fields carried in Java Integer values. The static ADAPTER encodes
 * and decodes it, newBuilder hands both values and any unknown bytes to a builder, and equals,
 * hashCode and toString each cover the two offsets plus the unknown bytes.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.IntermissionAdapter;
import unnamed.IntermissionBuilder;
import unnamed.ToStringHelper;

public final class Intermission extends Message<Intermission, IntermissionBuilder> {
    public static final ProtoAdapter<Intermission> ADAPTER = new IntermissionAdapter(FieldEncoding.LENGTH_DELIMITED, Intermission.class,
            "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.Intermission", Syntax.PROTO_2, null,
            "squareup/connect/v2/catalog/resources/datatypes.proto");
    public static final Integer DEFAULT_START_OFFSET = 0;
    /**
     * Refers to the same Integer as DEFAULT_START_OFFSET, so it depends on that line being
     * initialized first; moving it above would leave it null.
     */
    public static final Integer DEFAULT_END_OFFSET = DEFAULT_START_OFFSET;
    private static final long serialVersionUID = 0;
    /**
     * uint32 on the wire but a signed Integer here, so values above Integer.MAX_VALUE read back as
     * negative numbers.
     */
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 2)
    public final Integer end_offset;
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#UINT32", tag = 1)
    public final Integer start_offset;

    public Intermission(Integer start_offset2, Integer end_offset2) {
        this(start_offset2, end_offset2, ByteString.EMPTY);
    }

    /**
     * Stores both offsets as given, null included; the constructor does not check that the end
     * offset is at or after the start offset.
     */
    public Intermission(Integer start_offset2, Integer end_offset2, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.start_offset = start_offset2;
        this.end_offset = end_offset2;
    }

    @Override
    public IntermissionBuilder newBuilder() {
        IntermissionBuilder builder = new IntermissionBuilder();
        builder.start_offset = this.start_offset;
        builder.end_offset = this.end_offset;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Intermission)) {
            return false;
        }
        Intermission o = (Intermission) other;
        // Offsets and unknown bytes must all match; a null offset equals only another null offset.
        if (unknownFields().equals(o.unknownFields()) && Internal.equals(this.start_offset, o.start_offset) && Internal.equals(this.end_offset, o.end_offset)) {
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
        // For start_offset 1 and end_offset 2, with U as the hash of the unknown bytes, this gives
        // ((U*37 + 1)*37) + 2 = U*1369 + 39; a null offset counts as 0.
        int result2 = (((((0 * 37) + unknownFields().hashCode()) * 37) + (this.start_offset != null ? this.start_offset.hashCode() : 0)) * 37) + (this.end_offset != null ? this.end_offset.hashCode() : 0);
        this.hashCode = result2;
        return result2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.start_offset != null) {
            builder.append(", start_offset=");
            builder.append(this.start_offset);
        }
        // A null offset is left out, but an offset of 0 is printed, since only null marks absence.
        if (this.end_offset != null) {
            builder.append(", end_offset=");
            builder.append(this.end_offset);
        }
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "Intermission{", '}');
    }
}
