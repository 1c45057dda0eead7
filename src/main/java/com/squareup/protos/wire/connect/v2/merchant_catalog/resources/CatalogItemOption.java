/*
 * Immutable Wire message for an item option: three redacted text fields (name, display_name,
 * description), a show_colors flag, an item_count, and two repeated lists of CatalogObject values
 * and CatalogObjectReference value_references. The constructor freezes both lists, which lets
 * equals, hashCode and toString use them without null checks. newBuilder copies each field into
 * the CatalogItemOptionBuilder field it is assigned to, giving each list a mutable copy. toString
 * masks the redacted strings.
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

import unnamed.HashUtil;
import unnamed.CatalogItemOptionBuilder;
import unnamed.CatalogItemOptionAdapter;
import unnamed.ToStringHelper;

public final class CatalogItemOption extends Message<CatalogItemOption, CatalogItemOptionBuilder> {
  /**
   * String defaults are empty, but an absent field stays null in the message itself.
   */
  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_DISPLAY_NAME = "";

  public static final String DEFAULT_NAME = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CatalogItemOption> ADAPTER = new CatalogItemOptionAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogItemOption.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItemOption", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  /**
   * Defaults when absent: show_colors false, item_count 0.
   */
  public static final Boolean DEFAULT_SHOW_COLORS = false;

  public static final Long DEFAULT_ITEM_COUNT = 0L;

  /**
   * redacted = true marks the field as sensitive, and toString prints a mask instead of its value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String display_name;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String description;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_colors;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObject> values;

  /**
   * Stored as a boxed Long so that an unset count can be told apart from 0.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long item_count;

  @WireField(
      tag = 7,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObjectReference> value_references;

  public CatalogItemOption(String name, String display_name, String description,
      Boolean show_colors, List<CatalogObject> values, Long item_count,
      List<CatalogObjectReference> value_references) {
    this(name, display_name, description, show_colors, values, item_count, value_references, ByteString.EMPTY);
  }

  public CatalogItemOption(String name, String display_name, String description,
      Boolean show_colors, List<CatalogObject> values, Long item_count,
      List<CatalogObjectReference> value_references, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.display_name = display_name;
    this.description = description;
    this.show_colors = show_colors;
    // Both repeated fields get unmodifiable copies, so they are never null and cannot be changed
    // through the caller's lists.
    this.values = Internal.immutableCopyOf("values", values);
    this.item_count = item_count;
    this.value_references = Internal.immutableCopyOf("value_references", value_references);
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogItemOption)) return false;
    CatalogItemOption o = (CatalogItemOption) other;
    // The lists are compared directly because they cannot be null; the other fields go through the
    // null-safe Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(display_name, o.display_name)
        && Internal.equals(description, o.description)
        && Internal.equals(show_colors, o.show_colors)
        && values.equals(o.values)
        && Internal.equals(item_count, o.item_count)
        && value_references.equals(o.value_references);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and zero means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (display_name != null ? display_name.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (show_colors != null ? show_colors.hashCode() : 0);
      // The values list is folded in through HashUtil.hashList, starting from the running value
      // times 37 with multiplier 37.
      result = HashUtil.hashList(values, result * 37, 37);
      result = result + (item_count != null ? item_count.hashCode() : 0);
      // The value_references list contributes its own List.hashCode times the running value's 37
      // step; the list is never null, so no null check is needed.
      result = result * 37 + value_references.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogItemOptionBuilder newBuilder() {
    CatalogItemOptionBuilder builder = new CatalogItemOptionBuilder();
    // The builder fields take their values exactly as assigned here: name goes into id,
    // show_colors into enabled, item_count into ordinal and value_references into extras.
    builder.id = name;
    builder.display_name = display_name;
    builder.description = description;
    builder.enabled = show_colors;
    // Each list gets a mutable copy, so edits on the builder leave this message unchanged.
    builder.values = Internal.copyOf(values);
    builder.ordinal = item_count;
    builder.extras = Internal.copyOf(value_references);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only whether a redacted field is present is shown; its text never reaches the output.
    if (name != null) builder.append(", name=██");
    if (display_name != null) builder.append(", display_name=██");
    if (description != null) builder.append(", description=██");
    if (show_colors != null) builder.append(", show_colors=").append(show_colors);
    // Empty lists are skipped, in the same way as null scalars.
    if (!values.isEmpty()) builder.append(", values=").append(values);
    if (item_count != null) builder.append(", item_count=").append(item_count);
    if (!value_references.isEmpty()) builder.append(", value_references=").append(value_references);
    // Each entry begins with ", ", and the helper is given offsets 0 and 2, the span of the first
    // separator.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogItemOption{", '}');
  }
}
