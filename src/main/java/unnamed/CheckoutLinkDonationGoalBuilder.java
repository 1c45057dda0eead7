package unnamed;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CheckoutLinkDonationGoal;
import com.squareup.wire.Message;

/** Builder of CheckoutLinkDonationGoal: the fields newBuilder() hands over, built back through the constructor. */
public final class CheckoutLinkDonationGoalBuilder extends Message.Builder<CheckoutLinkDonationGoal, CheckoutLinkDonationGoalBuilder> {
  public String beginTime;
  public String endTime;
  public Money target;

  @Override
  public CheckoutLinkDonationGoal build() {
    return new CheckoutLinkDonationGoal(beginTime, endTime, target, buildUnknownFields());
  }
}
