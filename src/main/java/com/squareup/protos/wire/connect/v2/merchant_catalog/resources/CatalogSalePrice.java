/*
 * Immutable Wire protocol-buffer message holding one sale price: an item variation id, a sale
 * price type, a percentage string, a Money amount and two date strings. Instances are built either
 * through the constructors or through CatalogSalePriceBuilder, which newBuilder fills from an
 * existing message so a changed copy can be made. Encoding and decoding go through the shared
 * ADAPTER, which the constructor hands to the Message base class along with any unknown field
 * bytes. equals, hashCode and toString all cover the six fields plus the unknown fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogSalePriceType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import okio.ByteString;

import unnamed.CatalogSalePriceAdapter;
import unnamed.CatalogSalePriceBuilder;

public final class CatalogSalePrice extends Message<CatalogSalePrice, CatalogSalePriceBuilder> {
  private static final long serialVersionUID = 0L;

  /**
   * Single adapter shared by every instance; the constructor passes it to the Message base so
   * serialization of this type always goes through it. It is declared as a proto2,
   * length-delimited message with the given type URL and source proto path.
   */
  public static final ProtoAdapter<CatalogSalePrice> ADAPTER = new CatalogSalePriceAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      CatalogSalePrice.class, 
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogSalePrice",
      Syntax.PROTO_2,
      null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  /**
   * These DEFAULT_ constants are not applied by the constructors: an unset field stays null, and
   * callers read these constants when they need the declared default, for example
   * DEFAULT_SALE_PRICE_TYPE when sale_price_type is null.
   */
  public static final String DEFAULT_ITEM_VARIATION_ID = "";

  public static final CatalogSalePriceType DEFAULT_SALE_PRICE_TYPE = CatalogSalePriceType.SALE_PRICE_TYPE_FIXED_AMOUNT;

  public static final String DEFAULT_PERCENTAGE = "";

  public static final String DEFAULT_VALID_FROM_DATE = "";

  public static final String DEFAULT_VALID_UNTIL_DATE = "";

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_variation_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogSalePriceType#ADAPTER"
  )
  public final CatalogSalePriceType sale_price_type;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String percentage;

  @WireField(
      tag = 5,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money amount_money;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String valid_from_date;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String valid_until_date;

  /**
   * Convenience form for messages built in code, with no unknown fields carried over from a
   * decode.
   */
  public CatalogSalePrice(String item_variation_id, CatalogSalePriceType sale_price_type,
      String percentage, Money amount_money, String valid_from_date, String valid_until_date) {
    this(item_variation_id, sale_price_type, percentage, amount_money, valid_from_date, valid_until_date, ByteString.EMPTY);
  }

  public CatalogSalePrice(String item_variation_id, CatalogSalePriceType sale_price_type,
      String percentage, Money amount_money, String valid_from_date, String valid_until_date,
      ByteString unknownFields) {
    // Unknown field bytes are kept so a decoded message can be re-encoded without losing tags this
    // class does not declare.
    super(ADAPTER, unknownFields);
    this.item_variation_id = item_variation_id;
    this.sale_price_type = sale_price_type;
    this.percentage = percentage;
    this.amount_money = amount_money;
    this.valid_from_date = valid_from_date;
    this.valid_until_date = valid_until_date;
  }

  @Override
  public boolean equals(Object other) {
    // Two messages are equal only if their unknown bytes match too, so the same known fields with
    // different unknown data compare unequal; Internal.equals treats two nulls as equal.
    if (other == this) return true;
    if (!(other instanceof CatalogSalePrice)) return false;
    CatalogSalePrice o = (CatalogSalePrice) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_variation_id, o.item_variation_id)
        && Internal.equals(sale_price_type, o.sale_price_type)
        && Internal.equals(percentage, o.percentage)
        && Internal.equals(amount_money, o.amount_money)
        && Internal.equals(valid_from_date, o.valid_from_date)
        && Internal.equals(valid_until_date, o.valid_until_date);
  }

  @Override
  public int hashCode() {
    // The result is cached in the base class hashCode field, with 0 meaning not yet computed; a
    // message whose hash really comes out as 0 is recomputed on every call. Each null field adds
    // 0; for example, an unknown-fields hash of 1 followed by a null item_variation_id gives 1 *
    // 37 + 0 = 37. Overflow simply wraps, as int arithmetic does.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (item_variation_id != null ? item_variation_id.hashCode() : 0);
      result = result * 37 + (sale_price_type != null ? sale_price_type.hashCode() : 0);
      result = result * 37 + (percentage != null ? percentage.hashCode() : 0);
      result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
      result = result * 37 + (valid_from_date != null ? valid_from_date.hashCode() : 0);
      result = result * 37 + (valid_until_date != null ? valid_until_date.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CatalogSalePriceBuilder newBuilder() {
    CatalogSalePriceBuilder builder = new CatalogSalePriceBuilder();
    builder.item_variation_id = item_variation_id;
    builder.sale_price_type = sale_price_type;
    builder.percentage = percentage;
    builder.amount_money = amount_money;
    builder.valid_from_date = valid_from_date;
    builder.valid_until_date = valid_until_date;
    // Unknown fields are added to the builder so that building from it keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed, each prefixed with ", "; string values pass through
    // Internal.sanitize before being appended.
    if (item_variation_id != null) builder.append(", item_variation_id=").append(Internal.sanitize(item_variation_id));
    if (sale_price_type != null) builder.append(", sale_price_type=").append(sale_price_type);
    if (percentage != null) builder.append(", percentage=").append(Internal.sanitize(percentage));
    if (amount_money != null) builder.append(", amount_money=").append(amount_money);
    if (valid_from_date != null) builder.append(", valid_from_date=").append(Internal.sanitize(valid_from_date));
    if (valid_until_date != null) builder.append(", valid_until_date=").append(Internal.sanitize(valid_until_date));
    // Replacing the first two characters swaps the leading ", " for the class name and brace. With
    // no fields set the builder is empty, StringBuilder.replace clamps the end index, and the
    // result is "CatalogSalePrice{}".
    return builder.replace(0, 2, "CatalogSalePrice{").append('}').toString();
  }
}
