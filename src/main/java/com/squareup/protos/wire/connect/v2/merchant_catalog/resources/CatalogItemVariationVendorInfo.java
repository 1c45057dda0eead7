/*
 * Immutable proto2 message holding vendor details for an item variation: a name, an ordinal, a
 * SKU, a price as a nested Money message, the variation id and the vendor id. The name and the SKU
 * are tagged redacted, so toString masks them. The constructors store all six fields as given and
 * bind the shared ADAPTER through the Message base. equals and hashCode fold in the same fields
 * plus the unknown-field bytes. newBuilder hands the field values to a builder along with the
 * unknown fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogItemVariationVendorInfoAdapter;
import unnamed.CatalogItemVariationVendorInfoBuilder;
import unnamed.ToStringHelper;

public final class CatalogItemVariationVendorInfo extends Message<CatalogItemVariationVendorInfo, CatalogItemVariationVendorInfoBuilder> {
  public static final ProtoAdapter<CatalogItemVariationVendorInfo> ADAPTER = new CatalogItemVariationVendorInfoAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogItemVariationVendorInfo.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItemVariationVendorInfo",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * The constructors do not substitute these defaults; unset fields stay null.
   */
  public static final String DEFAULT_NAME = "";

  public static final Integer DEFAULT_ORDINAL = 0;

  public static final String DEFAULT_SKU = "";

  public static final String DEFAULT_ITEM_VARIATION_ID = "";

  public static final String DEFAULT_VENDOR_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * Encoded as a varint int32. Being boxed, it distinguishes an unset field (null) from an
   * explicit 0.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer ordinal;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String sku;

  /**
   * A nested message, encoded through Money's own adapter. Equality and hashing here defer to
   * Money's equals and hashCode.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money price_money;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_variation_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String vendor_id;

  public CatalogItemVariationVendorInfo(String name, Integer ordinal, String sku, Money price_money,
      String item_variation_id, String vendor_id) {
    // Delegates with empty unknown fields.
    this(name, ordinal, sku, price_money, item_variation_id, vendor_id, ByteString.EMPTY);
  }

  public CatalogItemVariationVendorInfo(String name, Integer ordinal, String sku, Money price_money,
      String item_variation_id, String vendor_id, ByteString unknownFields) {
    // Must run before the field assignments, so the adapter and unknown fields are held by the
    // base class.
    super(ADAPTER, unknownFields);
    this.name = name;
    this.ordinal = ordinal;
    this.sku = sku;
    this.price_money = price_money;
    this.item_variation_id = item_variation_id;
    this.vendor_id = vendor_id;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogItemVariationVendorInfo)) return false;
    CatalogItemVariationVendorInfo o = (CatalogItemVariationVendorInfo) other;
    // Includes the unknown-field bytes, so extra unparsed tags make otherwise equal messages
    // unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(name, o.name)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(sku, o.sku)
        && Internal.equals(price_money, o.price_money)
        && Internal.equals(item_variation_id, o.item_variation_id)
        && Internal.equals(vendor_id, o.vendor_id);
  }

  @Override
  public int hashCode() {
    // Cached after the first computation, and recomputed whenever the cached value is 0. Each
    // field multiplies the running total by 37 and adds its own hash, or 0 if null, with int
    // overflow wrapping. For example, unknown hash 1 with only vendor_id set to hash 5 gives
    // 1*37^6 + 5.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (sku != null ? sku.hashCode() : 0);
      result = result * 37 + (price_money != null ? price_money.hashCode() : 0);
      result = result * 37 + (item_variation_id != null ? item_variation_id.hashCode() : 0);
      result = result * 37 + (vendor_id != null ? vendor_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogItemVariationVendorInfoBuilder newBuilder() {
    CatalogItemVariationVendorInfoBuilder builder = new CatalogItemVariationVendorInfoBuilder();
    builder.vendorId = name;
    builder.sortOrder = ordinal;
    builder.vendorSku = sku;
    builder.unitCost = price_money;
    builder.vendorName = item_variation_id;
    builder.vendorCode = vendor_id;
    // Copies the unparsed tags so a rebuilt message still carries them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Redacted field: only the mask is written, never the name itself; the SKU below is handled
    // the same way.
    if (name != null) builder.append(", name=██");
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (sku != null) builder.append(", sku=██");
    // The nested Money is appended through its own toString, which decides how it is rendered.
    if (price_money != null) builder.append(", price_money=").append(price_money);
    if (item_variation_id != null) builder.append(", item_variation_id=").append(Internal.sanitize(item_variation_id));
    if (vendor_id != null) builder.append(", vendor_id=").append(Internal.sanitize(vendor_id));
    // The helper call is given the range 0 to 2 of the leading separator left by the first
    // appended field, plus the class prefix and the closing brace.
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogItemVariationVendorInfo{", '}');
  }
}
