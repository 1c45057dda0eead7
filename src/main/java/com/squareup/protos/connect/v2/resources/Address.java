/*
 * Models a postal address, plus a first name, last name and organization, as an immutable Wire
 * protocol buffer message with fifteen fields, any of which may be null. Instances come from the
 * two constructors, or from an AddressBuilder that newBuilder seeds with every field and the
 * unknown-field bytes. The shared ADAPTER is handed to the superclass. equals and hashCode cover
 * all fields plus the unknown fields, and hashCode caches its result in the inherited hashCode
 * field. toString reports which fields are set but masks every value except country, matching the
 * redacted flag on the fourteen string fields.
 */
package com.squareup.protos.connect.v2.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.AddressAdapter;
import unnamed.AddressBuilder;
import unnamed.ToStringHelper;

/**
 * Represents a postal address.
 */
public final class Address extends Message<Address, AddressBuilder> {
    /**
     * The single adapter shared by every instance and passed to the superclass in the constructor.
     * It is built with length-delimited encoding, proto2 syntax, the type URL and the source
     * .proto path. The WireField annotations below give each field's tag and element adapter.
     */
    public static final ProtoAdapter<Address> ADAPTER = new AddressAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            Address.class,
            "type.googleapis.com/squareup.connect.v2.resources.Address",
            Syntax.PROTO_2,
            null,
            "squareup/connect/v2/resources/address.proto");

    private static final long serialVersionUID = 0L;

    /**
     * The DEFAULT_ constants give each field's proto default. The constructors never apply them,
     * so a field that is not supplied stays null rather than taking its default.
     */
    public static final String DEFAULT_ADDRESS_LINE_1 = "";

    public static final String DEFAULT_ADDRESS_LINE_2 = "";

    public static final String DEFAULT_ADDRESS_LINE_3 = "";

    public static final String DEFAULT_LOCALITY = "";

    public static final String DEFAULT_SUBLOCALITY = "";

    public static final String DEFAULT_SUBLOCALITY_2 = "";

    public static final String DEFAULT_SUBLOCALITY_3 = "";

    public static final String DEFAULT_ADMINISTRATIVE_DISTRICT_LEVEL_1 = "";

    public static final String DEFAULT_ADMINISTRATIVE_DISTRICT_LEVEL_2 = "";

    public static final String DEFAULT_ADMINISTRATIVE_DISTRICT_LEVEL_3 = "";

    public static final String DEFAULT_POSTAL_CODE = "";

    /**
     * The only non-string default. country is also the only field whose WireField lacks redacted =
     * true.
     */
    public static final Country DEFAULT_COUNTRY = Country.ZZ;

    public static final String DEFAULT_FIRST_NAME = "";

    public static final String DEFAULT_LAST_NAME = "";

    public static final String DEFAULT_ORGANIZATION = "";

    /**
     * The first line of the address.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String address_line_1;

    /**
     * The second line of the address, if any.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String address_line_2;

    /**
     * The third line of the address, if any.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String address_line_3;

    /**
     * The city or town of the address.
     */
    @WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String locality;

    /**
     * A civil region within the address's `locality`, if any.
     */
    @WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String sublocality;

    /**
     * A civil region within the address's `sublocality`, if any.
     */
    @WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String sublocality_2;

    /**
     * A civil region within the address's `sublocality_2`, if any.
     */
    @WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String sublocality_3;

    /**
     * A civil entity within the address's `locality`, if any.
     */
    @WireField(
            tag = 13,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String administrative_district_level_1;

    /**
     * A civil entity within the address's `administrative_district_level_1`, if any.
     */
    @WireField(
            tag = 14,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String administrative_district_level_2;

    /**
     * A civil entity within the address's `administrative_district_level_2`, if any.
     */
    @WireField(
            tag = 15,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String administrative_district_level_3;

    /**
     * The address's postal code.
     */
    @WireField(
            tag = 16,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String postal_code;

    /**
     * The address's country.
     */
    @WireField(
            tag = 17,
            adapter = "com.squareup.protos.connect.v2.resources.Country#ADAPTER"
    )
    public final Country country;

    /**
     * The address's first name.
     */
    @WireField(
            tag = 18,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String first_name;

    /**
     * The address's last name.
     */
    @WireField(
            tag = 19,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String last_name;

    /**
     * The name of the company at the address, if any.
     */
    @WireField(
            tag = 20,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            redacted = true
    )
    public final String organization;

    /**
     * Convenience constructor for messages with no unknown fields. It delegates with
     * ByteString.EMPTY, so it equals a decoded message only if that message also carries no
     * unknown bytes.
     */
    public Address(String address_line_1, String address_line_2, String address_line_3, String locality, String sublocality, String sublocality_2, String sublocality_3, String administrative_district_level_1, String administrative_district_level_2, String administrative_district_level_3, String postal_code, Country country, String first_name, String last_name, String organization) {
        this(address_line_1, address_line_2, address_line_3, locality, sublocality, sublocality_2, sublocality_3, administrative_district_level_1, administrative_district_level_2, administrative_district_level_3, postal_code, country, first_name, last_name, organization, ByteString.EMPTY);
    }

    /**
     * Stores each argument as given, with no validation or null checks. Parameters follow tag
     * order (1, 2, 3, 6 to 9, 13 to 20), so swapping two adjacent string arguments compiles
     * silently. unknownFields goes to the superclass and takes part in equals, hashCode and
     * newBuilder.
     */
    public Address(String address_line_1, String address_line_2, String address_line_3, String locality, String sublocality, String sublocality_2, String sublocality_3, String administrative_district_level_1, String administrative_district_level_2, String administrative_district_level_3, String postal_code, Country country, String first_name, String last_name, String organization, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.address_line_1 = address_line_1;
        this.address_line_2 = address_line_2;
        this.address_line_3 = address_line_3;
        this.locality = locality;
        this.sublocality = sublocality;
        this.sublocality_2 = sublocality_2;
        this.sublocality_3 = sublocality_3;
        this.administrative_district_level_1 = administrative_district_level_1;
        this.administrative_district_level_2 = administrative_district_level_2;
        this.administrative_district_level_3 = administrative_district_level_3;
        this.postal_code = postal_code;
        this.country = country;
        this.first_name = first_name;
        this.last_name = last_name;
        this.organization = organization;
    }

    @Override
    public boolean equals(Object other) {
        // Identity short-circuit that skips comparing fifteen fields against themselves.
        if (other == this) return true;
        // Rejects null and any other type, since instanceof is false for null. The class is final,
        // so no subclass can make equality asymmetric.
        if (!(other instanceof Address)) return false;
        Address o = (Address) other;
        // Unknown fields are compared first, so two addresses with identical known fields but
        // different unrecognised bytes are unequal. Fields are then compared in tag order, and the
        // chain stops at the first mismatch.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(address_line_1, o.address_line_1)
                && Internal.equals(address_line_2, o.address_line_2)
                && Internal.equals(address_line_3, o.address_line_3)
                && Internal.equals(locality, o.locality)
                && Internal.equals(sublocality, o.sublocality)
                && Internal.equals(sublocality_2, o.sublocality_2)
                && Internal.equals(sublocality_3, o.sublocality_3)
                && Internal.equals(administrative_district_level_1, o.administrative_district_level_1)
                && Internal.equals(administrative_district_level_2, o.administrative_district_level_2)
                && Internal.equals(administrative_district_level_3, o.administrative_district_level_3)
                && Internal.equals(postal_code, o.postal_code)
                && Internal.equals(country, o.country)
                && Internal.equals(first_name, o.first_name)
                && Internal.equals(last_name, o.last_name)
                && Internal.equals(organization, o.organization);
    }

    @Override
    public int hashCode() {
        // hashCode here is the inherited cache field, not this method. A value of zero means the
        // hash has not been computed yet.
        int result = hashCode;
        // A hash that really comes out as 0 looks the same as "not cached", so such an instance
        // recomputes on every call. The answer is still correct because all fields are final.
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // For example, with an unknown-field hash of 1 and address_line_1 hashing to 5, this
            // step gives 1*37+5 = 42, and each later null field multiplies by 37 again. Overflow
            // wraps as plain int arithmetic.
            result = result * 37 + (address_line_1 != null ? address_line_1.hashCode() : 0);
            result = result * 37 + (address_line_2 != null ? address_line_2.hashCode() : 0);
            result = result * 37 + (address_line_3 != null ? address_line_3.hashCode() : 0);
            result = result * 37 + (locality != null ? locality.hashCode() : 0);
            result = result * 37 + (sublocality != null ? sublocality.hashCode() : 0);
            result = result * 37 + (sublocality_2 != null ? sublocality_2.hashCode() : 0);
            result = result * 37 + (sublocality_3 != null ? sublocality_3.hashCode() : 0);
            result = result * 37 + (administrative_district_level_1 != null ? administrative_district_level_1.hashCode() : 0);
            result = result * 37 + (administrative_district_level_2 != null ? administrative_district_level_2.hashCode() : 0);
            result = result * 37 + (administrative_district_level_3 != null ? administrative_district_level_3.hashCode() : 0);
            result = result * 37 + (postal_code != null ? postal_code.hashCode() : 0);
            result = result * 37 + (country != null ? country.hashCode() : 0);
            result = result * 37 + (first_name != null ? first_name.hashCode() : 0);
            result = result * 37 + (last_name != null ? last_name.hashCode() : 0);
            result = result * 37 + (organization != null ? organization.hashCode() : 0);
            // Stored only after the full value is computed. Racing threads may each compute it,
            // but they always store the same number.
            hashCode = result;
        }
        return result;
    }

    @Override
    public AddressBuilder newBuilder() {
        // A fresh builder gets every field, so edits made through the builder never reach this
        // immutable instance.
        AddressBuilder builder = new AddressBuilder();
        builder.address_line_1 = address_line_1;
        builder.address_line_2 = address_line_2;
        builder.address_line_3 = address_line_3;
        builder.locality = locality;
        builder.sublocality = sublocality;
        builder.sublocality_2 = sublocality_2;
        builder.sublocality_3 = sublocality_3;
        builder.administrative_district_level_1 = administrative_district_level_1;
        builder.administrative_district_level_2 = administrative_district_level_2;
        builder.administrative_district_level_3 = administrative_district_level_3;
        builder.postal_code = postal_code;
        builder.country = country;
        builder.first_name = first_name;
        builder.last_name = last_name;
        builder.organization = organization;
        // Without this step, a message built from the returned builder would lose the unknown
        // fields and would not equal this one.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public String toString() {
        // Each set field appends a part that begins with ", ". Null fields are left out entirely.
        StringBuilder builder = new StringBuilder();
        // Redacted string fields show only a fixed mask, never their contents, so the output
        // reveals which fields are present but not what they hold.
        if (address_line_1 != null) builder.append(", address_line_1=██");
        if (address_line_2 != null) builder.append(", address_line_2=██");
        if (address_line_3 != null) builder.append(", address_line_3=██");
        if (locality != null) builder.append(", locality=██");
        if (sublocality != null) builder.append(", sublocality=██");
        if (sublocality_2 != null) builder.append(", sublocality_2=██");
        if (sublocality_3 != null) builder.append(", sublocality_3=██");
        if (administrative_district_level_1 != null) builder.append(", administrative_district_level_1=██");
        if (administrative_district_level_2 != null) builder.append(", administrative_district_level_2=██");
        if (administrative_district_level_3 != null) builder.append(", administrative_district_level_3=██");
        if (postal_code != null) builder.append(", postal_code=██");
        // country is not redacted, so its actual value is appended.
        if (country != null) builder.append(", country=").append(country);
        if (first_name != null) builder.append(", first_name=██");
        if (last_name != null) builder.append(", last_name=██");
        if (organization != null) builder.append(", organization=██");
        // The range 0 to 2 passed to ToStringHelper.replaceAndAppend covers the leading ", " of
        // the first part written, alongside the "Address{" prefix and the closing '}'.
        return ToStringHelper.replaceAndAppend(builder, 0, 2, "Address{", '}');
    }
}
