/*
 * Holds one immutable catalog menu record: eight optional proto2 fields plus any unrecognized wire
 * bytes, encoded and decoded through ADAPTER. A null field means the field is absent. The
 * constructor never fills in the DEFAULT_ constants. The equals, hashCode, newBuilder and toString
 * methods each walk the same fields in tag order, so a new field must be added to all four and to
 * both constructors. newBuilder copies the values into a mutable CatalogMenuBuilder, so edits made
 * there never touch this instance.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDeviceFormFactor;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.util.List;

import okio.ByteString;

import unnamed.CatalogMenuAdapter;
import unnamed.CatalogMenuBuilder;
import unnamed.HashUtil;
import unnamed.ToStringHelper;

public final class CatalogMenu extends Message<CatalogMenu, CatalogMenuBuilder> {
  /**
   * The type URL and proto source path identify this message to the adapter, and the encoding is
   * length-delimited because a message is written as a nested byte run on the wire.
   */
  public static final ProtoAdapter<CatalogMenu> ADAPTER = new CatalogMenuAdapter(FieldEncoding.LENGTH_DELIMITED, CatalogMenu.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogMenu", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The constructor never applies these defaults. A caller who wants the declared default of an
   * absent field must read it from here instead of the null field.
   */
  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_ORDINAL = 0;

  public static final CatalogProductName DEFAULT_PRODUCT_NAME = CatalogProductName.PRODUCT_NAME_UNKNOWN;

  public static final String DEFAULT_TAG_ID = "";

  public static final Boolean DEFAULT_MULTI_UNIT_MODE = false;

  public static final CatalogPageLayout DEFAULT_PAGE_LAYOUT = CatalogPageLayout.PAGE_LAYOUT_UNKNOWN;

  public static final CatalogDeviceFormFactor DEFAULT_DEVICE_FORM_FACTOR = CatalogDeviceFormFactor.DEVICE_FORM_FACTOR_DO_NOT_USE;

  /**
   * With redacted = true the name is treated as sensitive, so toString reports only that it is set
   * and never prints its value.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName#ADAPTER"
  )
  public final CatalogProductName product_name;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tag_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean multi_unit_mode;

  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout#ADAPTER"
  )
  public final CatalogPageLayout page_layout;

  /**
   * This repeated field is never null after construction, only possibly empty, so an empty list
   * stands for absence where scalar fields use null.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> tag_ids;

  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogDeviceFormFactor#ADAPTER"
  )
  public final CatalogDeviceFormFactor device_form_factor;

  public CatalogMenu(String name, Integer ordinal, CatalogProductName product_name, String tag_id,
      Boolean multi_unit_mode, CatalogPageLayout page_layout, List<String> tag_ids,
      CatalogDeviceFormFactor device_form_factor) {
    // This is the convenience form for messages built in code: it carries no unrecognized wire
    // data, so it passes ByteString.EMPTY.
    this(name, ordinal, product_name, tag_id, multi_unit_mode, page_layout, tag_ids, device_form_factor, ByteString.EMPTY);
  }

  public CatalogMenu(String name, Integer ordinal, CatalogProductName product_name, String tag_id,
      Boolean multi_unit_mode, CatalogPageLayout page_layout, List<String> tag_ids,
      CatalogDeviceFormFactor device_form_factor, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes, which then take part in equals and
    // hashCode and are carried over by newBuilder.
    super(ADAPTER, unknownFields);
    this.name = name;
    this.ordinal = ordinal;
    this.product_name = product_name;
    this.tag_id = tag_id;
    this.multi_unit_mode = multi_unit_mode;
    this.page_layout = page_layout;
    // The list is copied into an immutable list, so later changes to the caller's list do not
    // reach this message. A null list is rejected here, which lets equals, hashCode and toString
    // use tag_ids without a null check.
    this.tag_ids = Internal.immutableCopyOf("tag_ids", tag_ids);
    this.device_form_factor = device_form_factor;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogMenu)) return false;
    CatalogMenu o = (CatalogMenu) other;
    // Unknown bytes are compared too, so two menus with equal fields but different unrecognized
    // bytes are not equal. Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(product_name, o.product_name)
        && Internal.equals(tag_id, o.tag_id)
        && Internal.equals(multi_unit_mode, o.multi_unit_mode)
        && Internal.equals(page_layout, o.page_layout)
        && tag_ids.equals(o.tag_ids)
        && Internal.equals(device_form_factor, o.device_form_factor);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed. A
    // message whose hash really is 0 is therefore recomputed on each call. The cache stays valid
    // only because every field is final and immutable.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 for null. For
      // example, a running value of 5 with a null name gives 5 * 37 + 0 = 185.
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (product_name != null ? product_name.hashCode() : 0);
      result = result * 37 + (tag_id != null ? tag_id.hashCode() : 0);
      result = result * 37 + (multi_unit_mode != null ? multi_unit_mode.hashCode() : 0);
      result = result * 37 + (page_layout != null ? page_layout.hashCode() : 0);
      // The list is passed to HashUtil with seed result * 37 and multiplier 37, and the returned
      // value carries on into the next field.
      result = HashUtil.hashList(tag_ids, result * 37, 37);
      result = result + (device_form_factor != null ? device_form_factor.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogMenuBuilder newBuilder() {
    CatalogMenuBuilder builder = new CatalogMenuBuilder();
    builder.name = name;
    builder.ordinal = ordinal;
    builder.productName = product_name;
    builder.tagId = tag_id;
    builder.multiUnitMode = multi_unit_mode;
    builder.pageLayout = page_layout;
    // The builder gets a mutable copy, so adding to or clearing its list cannot change this
    // message's immutable list.
    builder.tag_ids = Internal.copyOf(tag_ids);
    builder.deviceFormFactor = device_form_factor;
    // The unrecognized bytes are kept in the builder so that a message rebuilt from it does not
    // lose them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (name != null) builder.append(", name=██");
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (product_name != null) builder.append(", product_name=").append(product_name);
    // ID strings pass through Internal.sanitize before they are appended, unlike the enum and
    // number fields.
    if (tag_id != null) builder.append(", tag_id=").append(Internal.sanitize(tag_id));
    if (multi_unit_mode != null) builder.append(", multi_unit_mode=").append(multi_unit_mode);
    if (page_layout != null) builder.append(", page_layout=").append(page_layout);
    // An empty list is left out, just as a null scalar is.
    if (!tag_ids.isEmpty()) builder.append(", tag_ids=").append(Internal.sanitize(tag_ids));
    if (device_form_factor != null) builder.append(", device_form_factor=").append(device_form_factor);
    // Every appended part starts with the two-character separator ", ", so positions 0 to 2 hold
    // the separator of the first part present. For example, with only ordinal set the builder
    // holds ", ordinal=3". The helper gets those positions with the class prefix and the closing
    // brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogMenu{", '}');
  }
}
