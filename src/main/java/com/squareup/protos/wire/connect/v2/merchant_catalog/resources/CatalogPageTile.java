/*
 * Holds one tile of a catalog page layout as an immutable proto2 message: string IDs of what the
 * tile can point at, its grid placement and size as integers, and display settings such as color,
 * image and label flags. Instances are made from a CatalogPageTileBuilder, whose values the
 * constructor copies field for field, and newBuilder copies them back, so an edit goes from
 * message to builder to a new message. Encoding and decoding run through the shared ADAPTER, which
 * every instance hands to its Message superclass. Any field may be null, which means it is absent.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogPageTileAdapter;
import unnamed.CatalogPageTileBuilder;
import unnamed.ToStringHelper;

/**
 * A tile for layout in a CatalogPage
 */
public final class CatalogPageTile extends Message<CatalogPageTile, CatalogPageTileBuilder> {
  /**
   * Single shared adapter for this type, built from the length-delimited encoding, the class, its
   * type URL, proto2 syntax and the source .proto path; the constructor passes it to Message so
   * every instance encodes and decodes through it.
   */
  public static final ProtoAdapter<CatalogPageTile> ADAPTER = new CatalogPageTileAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogPageTile.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogPageTile",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  /**
   * These DEFAULT_ constants give each field's proto2 default, but the constructor never
   * substitutes them: a field left unset in the builder stays null here, so readers must fall back
   * to these values themselves.
   */
  public static final String DEFAULT_DINING_OPTION_ID = "";

  public static final String DEFAULT_DISCOUNT_ID = "";

  public static final String DEFAULT_ITEM_ID = "";

  public static final String DEFAULT_CATEGORY_ID = "";

  public static final String DEFAULT_MENU_GROUP_ID = "";

  public static final String DEFAULT_PAGE_ID = "";

  public static final String DEFAULT_PLACEHOLDER_ID = "";

  public static final String DEFAULT_SURCHARGE_ID = "";

  public static final String DEFAULT_TAG_ID = "";

  /**
   * The five layout integers default to 0, yet because null means unset, a tile built with row 0
   * and one built with no row compare unequal in equals.
   */
  public static final Integer DEFAULT_ROW = Integer.valueOf(0);

  public static final Integer DEFAULT_COLUMN = Integer.valueOf(0);

  public static final Integer DEFAULT_POSITION = Integer.valueOf(0);

  public static final Integer DEFAULT_WIDTH = Integer.valueOf(0);

  public static final Integer DEFAULT_HEIGHT = Integer.valueOf(0);

  public static final String DEFAULT_COLOR = "";

  public static final String DEFAULT_POS_DISPLAY_NAME = "";

  public static final String DEFAULT_IMAGE_ID = "";

  /**
   * Both flags default to Boolean.FALSE when absent, not to null.
   */
  public static final Boolean DEFAULT_SHOW_TILE_LABEL = Boolean.FALSE;

  public static final Boolean DEFAULT_USE_COLOR_BACKGROUND = Boolean.FALSE;

  public static final String DEFAULT_ITEM_VARIATION_ID = "";

  private static final long serialVersionUID = 0L;

  /**
   * Tags 1 to 20 are each field's identity on the wire; a Java name may change, but renumbering a
   * tag breaks reading tiles that were already encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dining_option_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String discount_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String menu_group_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String page_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String placeholder_id;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String surcharge_id;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tag_id;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer row;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer column;

  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer position;

  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer width;

  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer height;

  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  /**
   * redacted = true marks the display name as sensitive, and toString prints a fixed mask instead
   * of its value whenever it is set.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String pos_display_name;

  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_id;

  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_tile_label;

  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_color_background;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_variation_id;

  /**
   * Copies each builder field straight across and keeps unknownFields, the bytes of tags this
   * class does not know, so they survive a decode and re-encode; the builder is read only here, so
   * later changes to it do not reach this message.
   */
  public CatalogPageTile(CatalogPageTileBuilder builder, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.dining_option_id = builder.dining_option_id;
    this.discount_id = builder.discount_id;
    this.item_id = builder.item_id;
    this.category_id = builder.category_id;
    this.menu_group_id = builder.menu_group_id;
    this.page_id = builder.page_id;
    this.placeholder_id = builder.placeholder_id;
    this.surcharge_id = builder.surcharge_id;
    this.tag_id = builder.tag_id;
    this.row = builder.row;
    this.column = builder.column;
    this.position = builder.position;
    this.width = builder.width;
    this.height = builder.height;
    this.color = builder.color;
    this.pos_display_name = builder.pos_display_name;
    this.image_id = builder.image_id;
    this.show_tile_label = builder.show_tile_label;
    this.use_color_background = builder.use_color_background;
    this.item_variation_id = builder.item_variation_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogPageTile)) return false;
    CatalogPageTile o = (CatalogPageTile) other;
    // Two tiles are equal only when their unknown-field bytes and all twenty fields match, with
    // Internal.equals treating two nulls as equal and a null against a value as unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(dining_option_id, o.dining_option_id)
        && Internal.equals(discount_id, o.discount_id)
        && Internal.equals(item_id, o.item_id)
        && Internal.equals(category_id, o.category_id)
        && Internal.equals(menu_group_id, o.menu_group_id)
        && Internal.equals(page_id, o.page_id)
        && Internal.equals(placeholder_id, o.placeholder_id)
        && Internal.equals(surcharge_id, o.surcharge_id)
        && Internal.equals(tag_id, o.tag_id)
        && Internal.equals(row, o.row)
        && Internal.equals(column, o.column)
        && Internal.equals(position, o.position)
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height)
        && Internal.equals(color, o.color)
        && Internal.equals(pos_display_name, o.pos_display_name)
        && Internal.equals(image_id, o.image_id)
        && Internal.equals(show_tile_label, o.show_tile_label)
        && Internal.equals(use_color_background, o.use_color_background)
        && Internal.equals(item_variation_id, o.item_variation_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose hash really comes out as 0 is recomputed on every call, giving the same answer
    // since all fields are final.
    int result = hashCode;
    if (result == 0) {
      // Starts from the unknown-field hash h and folds in each field as result * 37 plus its hash,
      // or 0 for null, in declaration order; for example, with only dining_option_id set to "a"
      // (hash 97) the second step gives h * 37 + 97, and each later null field multiplies by 37
      // again, with int overflow wrapping silently.
      result = unknownFields().hashCode();
      result = result * 37 + (dining_option_id != null ? dining_option_id.hashCode() : 0);
      result = result * 37 + (discount_id != null ? discount_id.hashCode() : 0);
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      result = result * 37 + (category_id != null ? category_id.hashCode() : 0);
      result = result * 37 + (menu_group_id != null ? menu_group_id.hashCode() : 0);
      result = result * 37 + (page_id != null ? page_id.hashCode() : 0);
      result = result * 37 + (placeholder_id != null ? placeholder_id.hashCode() : 0);
      result = result * 37 + (surcharge_id != null ? surcharge_id.hashCode() : 0);
      result = result * 37 + (tag_id != null ? tag_id.hashCode() : 0);
      result = result * 37 + (row != null ? row.hashCode() : 0);
      result = result * 37 + (column != null ? column.hashCode() : 0);
      result = result * 37 + (position != null ? position.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (pos_display_name != null ? pos_display_name.hashCode() : 0);
      result = result * 37 + (image_id != null ? image_id.hashCode() : 0);
      result = result * 37 + (show_tile_label != null ? show_tile_label.hashCode() : 0);
      result = result * 37 + (use_color_background != null ? use_color_background.hashCode() : 0);
      result = result * 37 + (item_variation_id != null ? item_variation_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogPageTileBuilder newBuilder() {
    // Copies every field plus the unknown fields into a fresh builder, so building it unchanged
    // yields a message equal to this one; a new field must be added here as well as in the
    // constructor.
    CatalogPageTileBuilder builder = new CatalogPageTileBuilder();
    builder.dining_option_id = dining_option_id;
    builder.discount_id = discount_id;
    builder.item_id = item_id;
    builder.category_id = category_id;
    builder.menu_group_id = menu_group_id;
    builder.page_id = page_id;
    builder.placeholder_id = placeholder_id;
    builder.surcharge_id = surcharge_id;
    builder.tag_id = tag_id;
    builder.row = row;
    builder.column = column;
    builder.position = position;
    builder.width = width;
    builder.height = height;
    builder.color = color;
    builder.pos_display_name = pos_display_name;
    builder.image_id = image_id;
    builder.show_tile_label = show_tile_label;
    builder.use_color_background = use_color_background;
    builder.item_variation_id = item_variation_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    // Each set field is appended after a leading ", " separator and null fields are skipped;
    // string values pass through Internal.sanitize, while numbers and flags are appended as they
    // are.
    StringBuilder builder = new StringBuilder();
    if (dining_option_id != null) builder.append(", dining_option_id=").append(Internal.sanitize(dining_option_id));
    if (discount_id != null) builder.append(", discount_id=").append(Internal.sanitize(discount_id));
    if (item_id != null) builder.append(", item_id=").append(Internal.sanitize(item_id));
    if (category_id != null) builder.append(", category_id=").append(Internal.sanitize(category_id));
    if (menu_group_id != null) builder.append(", menu_group_id=").append(Internal.sanitize(menu_group_id));
    if (page_id != null) builder.append(", page_id=").append(Internal.sanitize(page_id));
    if (placeholder_id != null) builder.append(", placeholder_id=").append(Internal.sanitize(placeholder_id));
    if (surcharge_id != null) builder.append(", surcharge_id=").append(Internal.sanitize(surcharge_id));
    if (tag_id != null) builder.append(", tag_id=").append(Internal.sanitize(tag_id));
    if (row != null) builder.append(", row=").append(row);
    if (column != null) builder.append(", column=").append(column);
    if (position != null) builder.append(", position=").append(position);
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    if (color != null) builder.append(", color=").append(Internal.sanitize(color));
    // The display name itself is never printed, only a mask, in line with its redacted flag.
    if (pos_display_name != null) builder.append(", pos_display_name=██");
    if (image_id != null) builder.append(", image_id=").append(Internal.sanitize(image_id));
    if (show_tile_label != null) builder.append(", show_tile_label=").append(show_tile_label);
    if (use_color_background != null) builder.append(", use_color_background=").append(use_color_background);
    if (item_variation_id != null) builder.append(", item_variation_id=").append(Internal.sanitize(item_variation_id));
    // The first entry's separator sits at characters 0 to 2, the range passed to ToStringHelper
    // together with the class-name prefix and the closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogPageTile{", '}');
  }
}
