/*
 * Holds a SubscriptionPricing's fields in public mutable fields, which callers set directly;
 * build() then makes the message from them plus any unknown fields recorded on the builder.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionPricingType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPricing;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of SubscriptionPricing: the fields newBuilder() hands over, built back through the constructor. */
public final class SubscriptionPricingBuilder extends Message.Builder<SubscriptionPricing, SubscriptionPricingBuilder> {
  public Money price;
  public List<String> discount_ids = Internal.newMutableList();
  public Money price_money;
  public SubscriptionPricingType type;

  @Override
  public SubscriptionPricing build() {
    // The constructor takes type first, not in field order; discount_ids starts as an empty
    // mutable list.
    return new SubscriptionPricing(type, price, discount_ids, price_money, buildUnknownFields());
  }
}
