package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionConfiguration;
import com.squareup.wire.Message;

/** Builder of SubscriptionConfiguration: the fields newBuilder() hands over, built back through the constructor. */
public final class SubscriptionConfigurationBuilder extends Message.Builder<SubscriptionConfiguration, SubscriptionConfigurationBuilder> {
  public Boolean buyerAllowIndefinitePausing;
  public Long buyerMaxCyclesToSkip;

  @Override
  public SubscriptionConfiguration build() {
    return new SubscriptionConfiguration(buyerAllowIndefinitePausing, buyerMaxCyclesToSkip, buildUnknownFields());
  }
}
