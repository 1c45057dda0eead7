/*
 * Holds an immutable protobuf message describing a catalog page: a redacted name, a tag id string,
 * a layout enum, an integer index and a multi-unit flag, each null when unset. The adapter handles
 * the wire form, and equals and hashCode both run over all five fields plus the unknown-field
 * bytes, in declaration order.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogPageAdapter;
import unnamed.CatalogPageBuilder;
import unnamed.ToStringHelper;

public final class CatalogPage extends Message<CatalogPage, CatalogPageBuilder> {
  public static final String DEFAULT_NAME = "";

  public static final String DEFAULT_TAG_ID = "";

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CatalogPage> ADAPTER = new CatalogPageAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogPage.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogPage",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  /**
   * The layout default is the enum's PAGE_LAYOUT_UNKNOWN constant; like the other defaults, this
   * class never puts it into a null field.
   */
  public static final CatalogPageLayout DEFAULT_PAGE_LAYOUT = CatalogPageLayout.PAGE_LAYOUT_UNKNOWN;

  /**
   * Boxed defaults of 0 and false match the INT32 and BOOL field types declared below.
   */
  public static final Integer DEFAULT_PAGE_INDEX = 0;

  public static final Boolean DEFAULT_MULTI_UNIT_MODE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tag_id;

  /**
   * Decoded through the enum's own adapter named in this string, so the enum class must expose a
   * static ADAPTER.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout#ADAPTER"
  )
  public final CatalogPageLayout page_layout;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer page_index;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean multi_unit_mode;

  public CatalogPage(String name, String tag_id, CatalogPageLayout page_layout,
      Integer page_index, Boolean multi_unit_mode) {
    // Starts the message with no unknown fields.
    this(name, tag_id, page_layout, page_index, multi_unit_mode, ByteString.EMPTY);
  }

  public CatalogPage(String name, String tag_id, CatalogPageLayout page_layout,
      Integer page_index, Boolean multi_unit_mode, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.tag_id = tag_id;
    this.page_layout = page_layout;
    this.page_index = page_index;
    this.multi_unit_mode = multi_unit_mode;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogPage)) return false;
    CatalogPage o = (CatalogPage) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(tag_id, o.tag_id)
        && Internal.equals(page_layout, o.page_layout)
        && Internal.equals(page_index, o.page_index)
        && Internal.equals(multi_unit_mode, o.multi_unit_mode);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Folds six hashes with the multiplier 37, with null counting as 0. For example, with
    // unknown-field hash h and all five fields null, the result is h multiplied by 37 five times,
    // wrapping on int overflow. When that works out to 0, it is recomputed on every call.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (tag_id != null ? tag_id.hashCode() : 0);
      result = result * 37 + (page_layout != null ? page_layout.hashCode() : 0);
      result = result * 37 + (page_index != null ? page_index.hashCode() : 0);
      result = result * 37 + (multi_unit_mode != null ? multi_unit_mode.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogPageBuilder newBuilder() {
    // Copies the five values and the unknown fields into a new builder: tag_id goes to
    // description, page_layout to layout, page_index to position and multi_unit_mode to hidden.
    CatalogPageBuilder builder = new CatalogPageBuilder();
    builder.name = name;
    builder.description = tag_id;
    builder.layout = page_layout;
    builder.position = page_index;
    builder.hidden = multi_unit_mode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Because the name is redacted, only its presence is shown, with a placeholder; tag_id is
    // sanitized and the other three values are printed as they are.
    if (name != null) builder.append(", name=\u2588\u2588");
    if (tag_id != null) builder.append(", tag_id=").append(Internal.sanitize(tag_id));
    if (page_layout != null) builder.append(", page_layout=").append(page_layout);
    if (page_index != null) builder.append(", page_index=").append(page_index);
    if (multi_unit_mode != null) builder.append(", multi_unit_mode=").append(multi_unit_mode);
    // The 0 and 2 arguments cover the leading ", " that the first printed field brings, so a
    // message with no set fields passes an empty builder.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogPage{", '}');
  }
}
