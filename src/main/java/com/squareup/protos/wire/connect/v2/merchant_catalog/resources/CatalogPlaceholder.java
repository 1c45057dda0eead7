/*
 * Describes a catalog placeholder as an immutable proto2 message with a redacted name, a
 * CatalogPlaceholderType and a multi-unit flag. Instances come from either constructor, and
 * newBuilder hands the values to a CatalogPlaceholderBuilder for editing, while the shared ADAPTER
 * does encoding and decoding.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPlaceholderType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogPlaceholderAdapter;
import unnamed.CatalogPlaceholderBuilder;
import unnamed.ToStringHelper;

public final class CatalogPlaceholder extends Message<CatalogPlaceholder, CatalogPlaceholderBuilder> {
  public static final ProtoAdapter<CatalogPlaceholder> ADAPTER = new CatalogPlaceholderAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogPlaceholder.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogPlaceholder",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  public static final String DEFAULT_NAME = "";

  /**
   * An absent type reads as null, not as PLACEHOLDER_TYPE_UNKNOWN, because the constructors store
   * whatever value they are given.
   */
  public static final CatalogPlaceholderType DEFAULT_PLACEHOLDER_TYPE = CatalogPlaceholderType.PLACEHOLDER_TYPE_UNKNOWN;

  public static final Boolean DEFAULT_MULTI_UNIT_MODE = Boolean.FALSE;

  private static final long serialVersionUID = 0L;

  /**
   * Redacted, so toString shows a mask in place of the name.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPlaceholderType#ADAPTER"
  )
  public final CatalogPlaceholderType placeholder_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean multi_unit_mode;

  /**
   * Short form for a message with no unknown fields, passing ByteString.EMPTY on to the full
   * constructor.
   */
  public CatalogPlaceholder(String name, CatalogPlaceholderType placeholder_type,
      Boolean multi_unit_mode) {
    this(name, placeholder_type, multi_unit_mode, ByteString.EMPTY);
  }

  /**
   * Stores the values as given, nulls included; unknownFields carries undecoded tags through to
   * re-encoding.
   */
  public CatalogPlaceholder(String name, CatalogPlaceholderType placeholder_type,
      Boolean multi_unit_mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.placeholder_type = placeholder_type;
    this.multi_unit_mode = multi_unit_mode;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogPlaceholder)) return false;
    CatalogPlaceholder o = (CatalogPlaceholder) other;
    // Equal only when the unknown fields and all three values match, with two nulls counting as
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(placeholder_type, o.placeholder_type)
        && Internal.equals(multi_unit_mode, o.multi_unit_mode);
  }

  @Override
  public int hashCode() {
    // Computed once by folding each field's hash, or 0 for null, into the unknown-field hash with
    // a multiplier of 37, then cached and reused unless the result was 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (placeholder_type != null ? placeholder_type.hashCode() : 0);
      result = result * 37 + (multi_unit_mode != null ? multi_unit_mode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogPlaceholderBuilder newBuilder() {
    // The builder holds these values as text, type and required, paired with name,
    // placeholder_type and multi_unit_mode, and also receives the unknown fields, so it has
    // everything needed to rebuild this message.
    CatalogPlaceholderBuilder builder = new CatalogPlaceholderBuilder();
    builder.text = name;
    builder.type = placeholder_type;
    builder.required = multi_unit_mode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Only non-null values appear, each after a ", " whose first occurrence spans index 0 to 2 for
    // the helper call; the name is always masked.
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=██");
    if (placeholder_type != null) builder.append(", placeholder_type=").append(placeholder_type);
    if (multi_unit_mode != null) builder.append(", multi_unit_mode=").append(multi_unit_mode);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogPlaceholder{", '}');
  }
}
