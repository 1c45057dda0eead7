/*
 * Immutable proto2 message for one value of a catalog item option: the option's id, a name, a
 * description, a color, an ordinal and an item variation count. Every field is nullable and is
 * stored exactly as passed in. Both constructors register the shared ADAPTER with the Message
 * base; the shorter one supplies empty unknown fields. equals, hashCode, newBuilder and toString
 * each walk the same six fields plus the unknown-field bytes, so adding a field means updating all
 * four together.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogItemOptionValueAdapter;
import unnamed.CatalogItemOptionValueBuilder;
import unnamed.ToStringHelper;

public final class CatalogItemOptionValue extends Message<CatalogItemOptionValue, CatalogItemOptionValueBuilder> {
  /**
   * Reads and writes this message by the tag numbers in the WireField annotations below, and
   * carries the type URL and the proto2 syntax marker.
   */
  public static final ProtoAdapter<CatalogItemOptionValue> ADAPTER = new CatalogItemOptionValueAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogItemOptionValue.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItemOptionValue",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never substitute these defaults, so an unset field stays null on the instance
   * rather than taking the empty string or zero.
   */
  public static final String DEFAULT_ITEM_OPTION_ID = "";

  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_COLOR = "";

  public static final Integer DEFAULT_ORDINAL = 0;

  public static final Long DEFAULT_ITEM_VARIATION_COUNT = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_option_id;

  /**
   * Because redacted is true, toString prints a mask instead of the value; the same applies to
   * description below.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String description;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long item_variation_count;

  public CatalogItemOptionValue(String item_option_id, String name, String description, String color,
      Integer ordinal, Long item_variation_count) {
    // Used for messages built in code, where there are no unparsed bytes to keep.
    this(item_option_id, name, description, color, ordinal, item_variation_count, ByteString.EMPTY);
  }

  public CatalogItemOptionValue(String item_option_id, String name, String description, String color,
      Integer ordinal, Long item_variation_count, ByteString unknownFields) {
    // The base call must come first; it binds the adapter and keeps the unknown-field bytes that
    // equals, hashCode and newBuilder read back.
    super(ADAPTER, unknownFields);
    this.item_option_id = item_option_id;
    this.name = name;
    this.description = description;
    this.color = color;
    this.ordinal = ordinal;
    this.item_variation_count = item_variation_count;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogItemOptionValue)) return false;
    CatalogItemOptionValue o = (CatalogItemOptionValue) other;
    // Unknown fields are part of equality, so two values with identical known fields still differ
    // if only one carries unparsed tags. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_option_id, o.item_option_id)
        && Internal.equals(name, o.name)
        && Internal.equals(description, o.description)
        && Internal.equals(color, o.color)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(item_variation_count, o.item_variation_count);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. If the
    // real hash is 0, it is recomputed on every call. Each step multiplies by 37 and adds the next
    // field's hash, or 0 for null, with int overflow wrapping. For example, unknown hash 1 with
    // only ordinal 2 set gives ((((1*37)*37)*37)*37+2)*37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (item_option_id != null ? item_option_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (item_variation_count != null ? item_variation_count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogItemOptionValueBuilder newBuilder() {
    CatalogItemOptionValueBuilder builder = new CatalogItemOptionValueBuilder();
    builder.itemOptionId = item_option_id;
    builder.name = name;
    builder.description = description;
    builder.color = color;
    builder.ordinal = ordinal;
    builder.itemVariationCount = item_variation_count;
    // Copying the unknown fields keeps tags this class does not know when the builder is used to
    // make a modified copy.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is appended with a leading comma and space. The helper call at the end is
    // given the range 0 to 2 of that first separator, together with the class-name prefix and the
    // closing brace.
    if (item_option_id != null) builder.append(", item_option_id=").append(Internal.sanitize(item_option_id));
    // Only presence is shown for this redacted field; the value itself never reaches the string.
    if (name != null) builder.append(", name=██");
    if (description != null) builder.append(", description=██");
    if (color != null) builder.append(", color=").append(Internal.sanitize(color));
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (item_variation_count != null) builder.append(", item_variation_count=").append(item_variation_count);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogItemOptionValue{", '}');
  }
}
