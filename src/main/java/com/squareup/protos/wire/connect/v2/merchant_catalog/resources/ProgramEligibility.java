/*
 * Immutable protobuf message pairing a catalog program type with an eligibility status, both read
 * and written through ADAPTER. The constructors store values as given, so a field missing from the
 * wire is null, and the DEFAULT_ constants are left for callers to fall back on. newBuilder copies
 * both values and the unknown field bytes into a fresh builder, so a caller can change one value
 * and rebuild without losing unrecognized data. equals, hashCode and toString each treat a null
 * field as absent.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProgramEligibilityStatus;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProgramType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.ProgramEligibilityAdapter;
import unnamed.ProgramEligibilityBuilder;
import unnamed.ToStringHelper;

public final class ProgramEligibility extends Message<ProgramEligibility, ProgramEligibilityBuilder> {
    /**
     * The codec is built from the field encoding, the class, its type URL, proto2 syntax and the
     * source proto path, and it is shared by every instance.
     */
    public static final ProtoAdapter<ProgramEligibility> ADAPTER = new ProgramEligibilityAdapter(
            FieldEncoding.LENGTH_DELIMITED, ProgramEligibility.class,
            "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.ProgramEligibility", Syntax.PROTO_2,
            null, "squareup/connect/v2/catalog/resources/datatypes.proto");

    private static final long serialVersionUID = 0L;

    /**
     * Only offered for callers to substitute for a null program, since neither constructor applies
     * it.
     */
    public static final CatalogProgramType DEFAULT_PROGRAM = CatalogProgramType.PROGRAM_DO_NOT_USE;

    /**
     * Like DEFAULT_PROGRAM, this is never filled in automatically for a null eligibility.
     */
    public static final CatalogProgramEligibilityStatus DEFAULT_ELIGIBILITY = CatalogProgramEligibilityStatus.ELIGIBILITY_DO_NOT_USE;

    
    @WireField(
        tag = 1,
        adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProgramType#ADAPTER"
    )
    public final CatalogProgramType program;

    
    @WireField(
        tag = 2,
        adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProgramEligibilityStatus#ADAPTER"
    )
    public final CatalogProgramEligibilityStatus eligibility;

    public ProgramEligibility(CatalogProgramType program, CatalogProgramEligibilityStatus eligibility) {
        this(program, eligibility, ByteString.EMPTY);
    }

    public ProgramEligibility(CatalogProgramType program, CatalogProgramEligibilityStatus eligibility,
            ByteString unknownFields) {
        // Giving ADAPTER and the unknown bytes to Message ties this instance to its codec and
        // keeps the unrecognized data for re-encoding.
        super(ADAPTER, unknownFields);
        this.program = program;
        this.eligibility = eligibility;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ProgramEligibility)) return false;
        ProgramEligibility o = (ProgramEligibility) other;
        // Unknown bytes take part in equality, so matching program and eligibility values alone
        // are not enough.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(program, o.program)
                && Internal.equals(eligibility, o.eligibility);
    }

    @Override
    public int hashCode() {
        // A zero in the inherited cache field means the hash has not been computed yet, and a
        // computed result of zero is stored and recomputed on each call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Fields are folded in declaration order with multiplier 37, so swapping which field
            // holds which value changes the result.
            result = result * 37 + (program != null ? program.hashCode() : 0);
            result = result * 37 + (eligibility != null ? eligibility.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public ProgramEligibilityBuilder newBuilder() {
        ProgramEligibilityBuilder builder = new ProgramEligibilityBuilder();
        // The builder's program_type and eligibility_status fields receive program and
        // eligibility.
        builder.program_type = program;
        builder.eligibility_status = eligibility;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Entries appear only for non-null fields, so with both fields null no entry is appended.
        if (program != null) builder.append(", program=").append(program);
        if (eligibility != null) builder.append(", eligibility=").append(eligibility);
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "ProgramEligibility{", '}');
    }
}
