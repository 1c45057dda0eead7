/*
 * Gathers the seven SubscriptionPhase fields as public mutable fields, with null meaning unset.
 * build() passes them, with buildUnknownFields(), to the constructor in its own order: uid,
 * cadence, periods, recurring_price_money, ordinal, one_time_fee, pricing. Since periods and
 * ordinal are both Long, only that order keeps them from swapping.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.SubscriptionCadence;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.OneTimeFee;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPhase;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPricing;
import com.squareup.wire.Message;

/** Builder of SubscriptionPhase: the fields newBuilder() hands over, built back through the constructor. */
public final class SubscriptionPhaseBuilder extends Message.Builder<SubscriptionPhase, SubscriptionPhaseBuilder> {
  public SubscriptionCadence cadence;
  public Long ordinal;
  public OneTimeFee one_time_fee;
  public SubscriptionPricing pricing;
  public Long periods;
  public Money recurring_price_money;
  public String uid;

  @Override
  public SubscriptionPhase build() {
    return new SubscriptionPhase(uid, cadence, periods, recurring_price_money, ordinal, one_time_fee, pricing, buildUnknownFields());
  }
}
