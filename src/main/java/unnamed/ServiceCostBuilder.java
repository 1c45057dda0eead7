/*
 * Mutable builder whose three public fields and any collected unknown fields are passed to a new
 * ServiceCost on build.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.ServiceCostType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ServiceCost;
import com.squareup.wire.Message;

public final class ServiceCostBuilder extends Message.Builder<ServiceCost, ServiceCostBuilder> {
  public ServiceCostType cost_type;

  public Money amount;

  public String label;

  @Override
  public ServiceCost build() {
    // Fields never set are passed as null.
    return new ServiceCost(this.cost_type, this.amount, this.label, buildUnknownFields());
  }
}
