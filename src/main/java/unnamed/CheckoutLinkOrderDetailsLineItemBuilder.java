/*
 * Holds the six fields of one checkout-link order line item and builds the message from them with
 * the builder's unknown fields.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkOrderDetailsLineItem;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.wire.Message;

/** Builder of CheckoutLinkOrderDetailsLineItem: the fields newBuilder() hands over, built back through the constructor. */
public final class CheckoutLinkOrderDetailsLineItemBuilder extends Message.Builder<CheckoutLinkOrderDetailsLineItem, CheckoutLinkOrderDetailsLineItemBuilder> {
  public String uid;
  public Long ordinal;
  public QuantityRatio quantity;
  public String item_id;
  public String name;
  public Money price_money;

  /**
   * Unset fields go in as null; the constructor takes them in exactly this order, so reordering
   * would swap same-typed fields such as uid and name.
   */
  @Override
  public CheckoutLinkOrderDetailsLineItem build() {
    return new CheckoutLinkOrderDetailsLineItem(uid, ordinal, quantity, item_id, name, price_money, buildUnknownFields());
  }
}
