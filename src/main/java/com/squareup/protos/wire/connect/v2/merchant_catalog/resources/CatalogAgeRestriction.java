/*
 * Describes an age restriction: a name, a 32-bit minimum buyer age, and a list of
 * CatalogAgeRestrictionLocationOverrides entries holding per-location ages. The name is marked
 * redacted, so toString masks it while equals and hashCode still use its value. The constructor
 * copies the overrides list into an unmodifiable list, and newBuilder copies it again into the
 * builder's own list. As a result, edits to a builder's list do not reach the message.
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

import unnamed.CatalogAgeRestrictionBuilder;
import unnamed.CatalogAgeRestrictionAdapter;
import unnamed.ToStringHelper;

public final class CatalogAgeRestriction extends Message<CatalogAgeRestriction, CatalogAgeRestrictionBuilder> {
  public static final ProtoAdapter<CatalogAgeRestriction> ADAPTER = new CatalogAgeRestrictionAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogAgeRestriction.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogAgeRestriction",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_MINIMUM_BUYER_AGE = 0;

  /**
   * redacted = true marks the name as sensitive; toString below prints a mask in place of its
   * text.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * The age is held as a 32-bit Integer here, while the per-location override type holds its age
   * as a 64-bit Long. Code copying values between the two must convert.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer minimum_buyer_age;

  /**
   * Repeated tag 3, so each element is encoded as its own entry. An empty list means no overrides.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAgeRestrictionLocationOverrides#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogAgeRestrictionLocationOverrides> minimum_buyer_age_overrides;

  public CatalogAgeRestriction(String name, Integer minimum_buyer_age,
      List<CatalogAgeRestrictionLocationOverrides> minimum_buyer_age_overrides) {
    this(name, minimum_buyer_age, minimum_buyer_age_overrides, ByteString.EMPTY);
  }

  public CatalogAgeRestriction(String name, Integer minimum_buyer_age,
      List<CatalogAgeRestrictionLocationOverrides> minimum_buyer_age_overrides,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.minimum_buyer_age = minimum_buyer_age;
    // immutableCopyOf takes the field name so it can report it if the list is rejected. It returns
    // a non-null unmodifiable list, which lets equals, hashCode and toString use the list without
    // null checks.
    this.minimum_buyer_age_overrides = Internal.immutableCopyOf("minimum_buyer_age_overrides", minimum_buyer_age_overrides);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogAgeRestriction)) return false;
    CatalogAgeRestriction o = (CatalogAgeRestriction) other;
    // List equality is element by element and depends on order, so the same overrides in a
    // different order make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(minimum_buyer_age, o.minimum_buyer_age)
        && minimum_buyer_age_overrides.equals(o.minimum_buyer_age_overrides);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (minimum_buyer_age != null ? minimum_buyer_age.hashCode() : 0);
      // The list's own hashCode is added directly; no null check is needed because the constructor
      // always stores a list.
      result = result * 37 + minimum_buyer_age_overrides.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogAgeRestrictionBuilder newBuilder() {
    CatalogAgeRestrictionBuilder builder = new CatalogAgeRestrictionBuilder();
    builder.name = name;
    builder.minimum_buyer_age = minimum_buyer_age;
    // Internal.copyOf gives the builder a separate list, so the unmodifiable one stays unchanged.
    builder.minimum_buyer_age_overrides = Internal.copyOf(minimum_buyer_age_overrides);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only the presence of a name is shown; its value never reaches the output string.
    if (name != null) builder.append(", name=██");
    if (minimum_buyer_age != null) builder.append(", minimum_buyer_age=").append(minimum_buyer_age);
    // An empty overrides list is omitted, the same way an unset scalar field is.
    if (!minimum_buyer_age_overrides.isEmpty()) builder.append(", minimum_buyer_age_overrides=").append(minimum_buyer_age_overrides);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogAgeRestriction{", '}');
  }

}
