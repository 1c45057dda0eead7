/*
 * Immutable proto2 message giving a vendor id, a vendor code and a unit cost as a nested Money
 * message. The vendor code is tagged redacted and is masked in toString. The fields are nullable
 * and stored as given, with the shared ADAPTER bound through the Message base. equals, hashCode,
 * newBuilder and toString each cover the three fields plus the unknown-field bytes.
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

import unnamed.CatalogItemVariationVendorInformationAdapter;
import unnamed.CatalogItemVariationVendorInformationBuilder;
import unnamed.ToStringHelper;

public final class CatalogItemVariationVendorInformation extends Message<CatalogItemVariationVendorInformation, CatalogItemVariationVendorInformationBuilder> {
  public static final ProtoAdapter<CatalogItemVariationVendorInformation> ADAPTER = new CatalogItemVariationVendorInformationAdapter(
      FieldEncoding.LENGTH_DELIMITED, CatalogItemVariationVendorInformation.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogItemVariationVendorInformation",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors; a missing id or code stays null.
   */
  public static final String DEFAULT_VENDOR_ID = "";

  public static final String DEFAULT_VENDOR_CODE = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String vendor_id;

  /**
   * Redacted, so toString shows a mask in its place.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String vendor_code;

  /**
   * A nested message, read and written through Money's adapter; equality and hashing defer to
   * Money itself.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money unit_cost_money;

  public CatalogItemVariationVendorInformation(String vendor_id, String vendor_code,
      Money unit_cost_money) {
    // Delegates with empty unknown fields.
    this(vendor_id, vendor_code, unit_cost_money, ByteString.EMPTY);
  }

  public CatalogItemVariationVendorInformation(String vendor_id, String vendor_code,
      Money unit_cost_money, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.vendor_id = vendor_id;
    this.vendor_code = vendor_code;
    this.unit_cost_money = unit_cost_money;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogItemVariationVendorInformation)) return false;
    CatalogItemVariationVendorInformation o = (CatalogItemVariationVendorInformation) other;
    // Unknown fields count toward equality; each known field is compared null-safely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(vendor_id, o.vendor_id)
        && Internal.equals(vendor_code, o.vendor_code)
        && Internal.equals(unit_cost_money, o.unit_cost_money);
  }

  @Override
  public int hashCode() {
    // Cached lazily, with 0 meaning not computed. For unknown hash U and field hashes A, B and C,
    // the result is ((U*37+A)*37+B)*37+C, and a null field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (vendor_id != null ? vendor_id.hashCode() : 0);
      result = result * 37 + (vendor_code != null ? vendor_code.hashCode() : 0);
      result = result * 37 + (unit_cost_money != null ? unit_cost_money.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogItemVariationVendorInformationBuilder newBuilder() {
    CatalogItemVariationVendorInformationBuilder builder = new CatalogItemVariationVendorInformationBuilder();
    builder.vendorId = vendor_id;
    builder.vendorCode = vendor_code;
    builder.unitCostMoney = unit_cost_money;
    // Keeps unparsed tags across a rebuild.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (vendor_id != null) builder.append(", vendor_id=").append(Internal.sanitize(vendor_id));
    // Only presence of the code is shown; its value is masked.
    if (vendor_code != null) builder.append(", vendor_code=██");
    if (unit_cost_money != null) builder.append(", unit_cost_money=").append(unit_cost_money);
    return ToStringHelper.replaceAndAppend(builder, 0, 2, "CatalogItemVariationVendorInformation{", '}');
  }
}
