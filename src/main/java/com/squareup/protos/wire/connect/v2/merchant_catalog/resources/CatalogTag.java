/*
 * Represents a catalog tag as an immutable Wire proto2 message with seven optional fields, each
 * null when unset. The constructors store the values and pass ADAPTER and the unknown-field bytes
 * to the Message base class. equals and hashCode cover all seven fields plus the unknown fields,
 * while toString lists only the fields that are set. newBuilder moves the values into a
 * CatalogTagBuilder whose field names differ for five of them, so the mapping there has to be kept
 * in step with the fields here.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTagType;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogTagAdapter;
import unnamed.CatalogTagBuilder;
import unnamed.ToStringHelper;

public final class CatalogTag extends Message<CatalogTag, CatalogTagBuilder> {
  /**
   * This shared adapter handles encoding and decoding for every CatalogTag. The constructors pass
   * it to super together with the unknown-field bytes.
   */
  public static final ProtoAdapter<CatalogTag> ADAPTER = new CatalogTagAdapter(FieldEncoding.LENGTH_DELIMITED,
      CatalogTag.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogTag",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never apply these defaults. For example, a tag built with tag_type null keeps
   * null and does not become TAG_TYPE_DEFAULT.
   */
  public static final String DEFAULT_NAME = "";

  public static final CatalogProductName DEFAULT_PRODUCT_NAME = CatalogProductName.PRODUCT_NAME_UNKNOWN;

  public static final CatalogTagType DEFAULT_TAG_TYPE = CatalogTagType.TAG_TYPE_DEFAULT;

  public static final String DEFAULT_COLOR = "";

  public static final String DEFAULT_CATEGORY_ID = "";

  public static final Boolean DEFAULT_MULTI_UNIT_MODE = false;

  public static final String DEFAULT_IMAGE_ID = "";

  /**
   * The name of the tag.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * product_name is an enum at tag 2 and is null when absent.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName#ADAPTER"
  )
  public final CatalogProductName product_name;

  /**
   * Specifies the type of the tag.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogTagType#ADAPTER"
  )
  public final CatalogTagType tag_type;

  /**
   * The color of the tag.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  /**
   * The category to which the tag is associated.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category_id;

  /**
   * This is a boxed Boolean, so unset (null) stays distinct from false, which is
   * DEFAULT_MULTI_UNIT_MODE.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean multi_unit_mode;

  /**
   * The id of the image associated with the tag, if it exists.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_id;

  /**
   * This form supplies ByteString.EMPTY, so a tag built from scratch carries no unknown fields.
   */
  public CatalogTag(String name, CatalogProductName product_name, CatalogTagType tag_type,
      String color, String category_id, Boolean multi_unit_mode, String image_id) {
    this(name, product_name, tag_type, color, category_id, multi_unit_mode, image_id, ByteString.EMPTY);
  }

  public CatalogTag(String name, CatalogProductName product_name, CatalogTagType tag_type,
      String color, String category_id, Boolean multi_unit_mode, String image_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.product_name = product_name;
    this.tag_type = tag_type;
    this.color = color;
    this.category_id = category_id;
    this.multi_unit_mode = multi_unit_mode;
    this.image_id = image_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogTag)) return false;
    CatalogTag o = (CatalogTag) other;
    // Two tags are equal only when their unknown-field bytes match and every field matches under
    // null-safe Internal.equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(product_name, o.product_name)
        && Internal.equals(tag_type, o.tag_type)
        && Internal.equals(color, o.color)
        && Internal.equals(category_id, o.category_id)
        && Internal.equals(multi_unit_mode, o.multi_unit_mode)
        && Internal.equals(image_id, o.image_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A stored 0 means the hash has not been computed yet, and the result is kept in the inherited
    // hashCode field after the first call.
    if (result == 0) {
      // With every field null and no unknown fields, each step only multiplies by 37, so the
      // result is the empty ByteString's hash times 37 seven times, wrapped to an int.
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (product_name != null ? product_name.hashCode() : 0);
      result = result * 37 + (tag_type != null ? tag_type.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (category_id != null ? category_id.hashCode() : 0);
      result = result * 37 + (multi_unit_mode != null ? multi_unit_mode.hashCode() : 0);
      result = result * 37 + (image_id != null ? image_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogTagBuilder newBuilder() {
    CatalogTagBuilder builder = new CatalogTagBuilder();
    builder.name = name;
    builder.product_name = product_name;
    // The builder uses other names here: tag_type goes into type, color into display_name,
    // category_id into note, multi_unit_mode into enabled and image_id into source. A new field
    // needs its own matching assignment.
    builder.type = tag_type;
    builder.display_name = color;
    builder.note = category_id;
    builder.enabled = multi_unit_mode;
    builder.source = image_id;
    // The unknown fields are carried over so that a copy built from this builder can keep them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // name is redacted, so only a fixed mask is written, never the value.
    if (this.name != null) builder.append(", name=██");
    if (this.product_name != null) builder.append(", product_name=").append(this.product_name);
    if (this.tag_type != null) builder.append(", tag_type=").append(this.tag_type);
    // Strings pass through Internal.sanitize before they are appended, while the enum and Boolean
    // values are appended directly.
    if (this.color != null) builder.append(", color=").append(Internal.sanitize(this.color));
    if (this.category_id != null) builder.append(", category_id=").append(Internal.sanitize(this.category_id));
    if (this.multi_unit_mode != null) builder.append(", multi_unit_mode=").append(this.multi_unit_mode);
    if (this.image_id != null) builder.append(", image_id=").append(Internal.sanitize(this.image_id));
    // The range 0 to 2 covers the leading ", " of the first part that was appended. The helper is
    // also given the "CatalogTag{" prefix and the closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogTag{", '}');
  }
}
