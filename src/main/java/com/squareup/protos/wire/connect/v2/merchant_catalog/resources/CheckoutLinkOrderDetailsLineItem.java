/*
 * Holds an immutable proto2 message for one line item of a checkout link order: an identifier, an
 * ordinal, a quantity as a QuantityRatio message, a catalog item id, a redacted name and a price
 * as a Money message. ADAPTER is handed to the Message superclass, so encoding goes through
 * CheckoutLinkOrderDetailsLineItemAdapter. Instances are collected in the repeated line_items
 * field of CheckoutLinkOrderDetails. Both constructors end in the seven-argument one, which also
 * keeps unrecognised bytes. equals, hashCode and toString cover all six fields and treat null as
 * "not set". newBuilder copies them under the same names.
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

import unnamed.CheckoutLinkOrderDetailsLineItemBuilder;
import unnamed.CheckoutLinkOrderDetailsLineItemAdapter;

public final class CheckoutLinkOrderDetailsLineItem extends Message<CheckoutLinkOrderDetailsLineItem, CheckoutLinkOrderDetailsLineItemBuilder> {
  public static final ProtoAdapter<CheckoutLinkOrderDetailsLineItem> ADAPTER = new CheckoutLinkOrderDetailsLineItemAdapter(
      FieldEncoding.LENGTH_DELIMITED, CheckoutLinkOrderDetailsLineItem.class,
      "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetailsLineItem",
      Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UID = "";

  /**
   * Default for ordinal; ordinal is carried as INT64 on the wire.
   */
  public static final Long DEFAULT_ORDINAL = 0L;

  public static final String DEFAULT_ITEM_ID = "";

  public static final String DEFAULT_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  /**
   * Integer field to preserve order.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ordinal;

  /**
   * Nested message under tag 3, encoded with QuantityRatio's own adapter.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio#ADAPTER"
  )
  public final QuantityRatio quantity;

  /**
   * Catalog object id.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  /**
   * Line item name
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  /**
   * Nested Money message under tag 6 for the item's price; null means no price was given.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money price_money;

  public CheckoutLinkOrderDetailsLineItem(String uid, Long ordinal, QuantityRatio quantity,
                                          String item_id, String name, Money price_money) {
    this(uid, ordinal, quantity, item_id, name, price_money, ByteString.EMPTY);
  }

  /**
   * No field is checked; nested messages are stored by reference.
   */
  public CheckoutLinkOrderDetailsLineItem(String uid, Long ordinal, QuantityRatio quantity,
                                          String item_id, String name, Money price_money,
                                          ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.ordinal = ordinal;
    this.quantity = quantity;
    this.item_id = item_id;
    this.name = name;
    this.price_money = price_money;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutLinkOrderDetailsLineItem)) return false;
    CheckoutLinkOrderDetailsLineItem o = (CheckoutLinkOrderDetailsLineItem) other;
    // Nested quantity and price_money are compared with their own equals; unknown bytes count as
    // well.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(quantity, o.quantity)
        && Internal.equals(item_id, o.item_id)
        && Internal.equals(name, o.name)
        && Internal.equals(price_money, o.price_money);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Fields are folded in declaration order as result * 37 + hash, with 0 for null, so
      // reordering these lines changes every hash value but not equality.
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (quantity != null ? quantity.hashCode() : 0);
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (price_money != null ? price_money.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public CheckoutLinkOrderDetailsLineItemBuilder newBuilder() {
    CheckoutLinkOrderDetailsLineItemBuilder builder = new CheckoutLinkOrderDetailsLineItemBuilder();
    // Unlike some sibling builders, this one uses the same field names as the message.
    builder.uid = uid;
    builder.ordinal = ordinal;
    builder.quantity = quantity;
    builder.item_id = item_id;
    builder.name = name;
    builder.price_money = price_money;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (quantity != null) builder.append(", quantity=").append(quantity);
    // uid and item_id are shown through Internal.sanitize, while name, being redacted, is replaced
    // by a fixed mask.
    if (item_id != null) builder.append(", item_id=").append(Internal.sanitize(item_id));
    if (name != null) builder.append(", name=██");
    // price_money and quantity are printed with their own toString.
    if (price_money != null) builder.append(", price_money=").append(price_money);
    // The leading ", " of the first part becomes the class-name prefix; an all-null item prints
    // CheckoutLinkOrderDetailsLineItem{}.
    return builder.replace(0, 2, "CheckoutLinkOrderDetailsLineItem{").append('}').toString();
  }
}
