/*
 * Immutable proto2 message pairing an item option id with the id of one of that option's values.
 * It follows the same pattern as the other catalog messages. Both fields are nullable and stored
 * as given, and the shared ADAPTER is bound through the Message base. equals, hashCode, newBuilder
 * and toString all cover both ids plus the unknown-field bytes.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogItemOptionValueForItemVariationAdapter;
import unnamed.CatalogItemOptionValueForItemVariationBuilder;
import unnamed.ToStringHelper;

public final class CatalogItemOptionValueForItemVariation extends Message<CatalogItemOptionValueForItemVariation, CatalogItemOptionValueForItemVariationBuilder> {
  public static final ProtoAdapter<CatalogItemOptionValueForItemVariation> ADAPTER = new CatalogItemOptionValueForItemVariationAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogItemOptionValueForItemVariation.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItemOptionValueForItemVariation",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors; an id that is not set stays null.
   */
  public static final String DEFAULT_ITEM_OPTION_ID = "";

  public static final String DEFAULT_ITEM_OPTION_VALUE_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_option_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_option_value_id;

  public CatalogItemOptionValueForItemVariation(String item_option_id, String item_option_value_id
      ) {
    // Delegates with empty unknown fields, for instances made directly in code.
    this(item_option_id, item_option_value_id, ByteString.EMPTY);
  }

  public CatalogItemOptionValueForItemVariation(String item_option_id, String item_option_value_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.item_option_id = item_option_id;
    this.item_option_value_id = item_option_value_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogItemOptionValueForItemVariation)) return false;
    CatalogItemOptionValueForItemVariation o = (CatalogItemOptionValueForItemVariation) other;
    // Unknown fields are compared first, then both ids with null-safe equality, so a message with
    // both ids null equals another with both null and the same unknown bytes.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_option_id, o.item_option_id)
        && Internal.equals(item_option_value_id, o.item_option_value_id);
  }

  @Override
  public int hashCode() {
    // Lazily computed and cached, with 0 meaning not yet computed. For unknown hash U, option id
    // hash A and value id hash B, the result is (U*37+A)*37+B, and a null id contributes 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (item_option_id != null ? item_option_id.hashCode() : 0);
      result = result * 37 + (item_option_value_id != null ? item_option_value_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogItemOptionValueForItemVariationBuilder newBuilder() {
    CatalogItemOptionValueForItemVariationBuilder builder = new CatalogItemOptionValueForItemVariationBuilder();
    builder.itemOptionId = item_option_id;
    builder.itemOptionValueId = item_option_value_id;
    // Carries over unparsed tags so that rebuilding does not drop them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (item_option_id != null) builder.append(", item_option_id=").append(Internal.sanitize(item_option_id));
    if (item_option_value_id != null) builder.append(", item_option_value_id=").append(Internal.sanitize(item_option_value_id));
    // Neither field is redacted here, so both ids appear, passed through Internal.sanitize.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogItemOptionValueForItemVariation{", '}');
  }
}
