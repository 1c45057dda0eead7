/*
 * Carries one location's override of a minimum buyer age: a location id and a 64-bit age, both
 * nullable, plus any unknown wire bytes. ADAPTER handles proto2 encoding and decoding, and equals
 * and hashCode combine the two fields with the unknown bytes. newBuilder copies the values into a
 * builder, and toString prints only the fields that are set.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogAgeRestrictionLocationOverridesBuilder;
import unnamed.CatalogAgeRestrictionLocationOverridesAdapter;
import unnamed.ToStringHelper;

/**
 * Represents a per-location minimum buyer age override for a `CatalogAgeRestriction`.
 */
public final class CatalogAgeRestrictionLocationOverrides extends
    Message<CatalogAgeRestrictionLocationOverrides, CatalogAgeRestrictionLocationOverridesBuilder> {
  /**
   * Shared length-delimited proto2 adapter passed to Message by every instance.
   */
  public static final ProtoAdapter<CatalogAgeRestrictionLocationOverrides> ADAPTER = new CatalogAgeRestrictionLocationOverridesAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogAgeRestrictionLocationOverrides.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogAgeRestrictionLocationOverrides",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * Proto default for tag 1. It is not applied by the constructors, which store a null location_id
   * as null.
   */
  public static final String DEFAULT_LOCATION_ID = "";

  /**
   * Default age of 0, held as a Long to match the INT64 adapter on tag 2.
   */
  public static final Long DEFAULT_MINIMUM_BUYER_AGE = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  /**
   * INT64 on the wire, so the value is a boxed Long and null means unset.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long minimum_buyer_age;

  /**
   * Builds a message with no unknown fields.
   */
  public CatalogAgeRestrictionLocationOverrides(String location_id, Long minimum_buyer_age) {
    this(location_id, minimum_buyer_age, ByteString.EMPTY);
  }

  public CatalogAgeRestrictionLocationOverrides(String location_id, Long minimum_buyer_age,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location_id = location_id;
    this.minimum_buyer_age = minimum_buyer_age;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogAgeRestrictionLocationOverrides)) return false;
    CatalogAgeRestrictionLocationOverrides o = (CatalogAgeRestrictionLocationOverrides) other;
    // Unknown bytes must match as well as both fields; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(location_id, o.location_id)
        && Internal.equals(minimum_buyer_age, o.minimum_buyer_age);
  }

  @Override
  public int hashCode() {
    // Example: with location_id "A" and an age of 21, the result is ((u × 37) + 65) × 37 + 21.
    // Here u is the unknown-fields hash, "A" hashes to 65, and a Long of 21 hashes to 21.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      result = result * 37 + (minimum_buyer_age != null ? minimum_buyer_age.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogAgeRestrictionLocationOverridesBuilder newBuilder() {
    CatalogAgeRestrictionLocationOverridesBuilder builder = new CatalogAgeRestrictionLocationOverridesBuilder();
    // Copies location_id into the builder's locationId and minimum_buyer_age into minimumAge, then
    // adds the unknown bytes.
    builder.locationId = location_id;
    builder.minimumAge = minimum_buyer_age;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The id is sanitized before appending, while the numeric age is appended as it is.
    if (location_id != null) builder.append(", location_id=").append(Internal.sanitize(location_id));
    if (minimum_buyer_age != null) builder.append(", minimum_buyer_age=").append(minimum_buyer_age);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogAgeRestrictionLocationOverrides{", '}');
  }

}
