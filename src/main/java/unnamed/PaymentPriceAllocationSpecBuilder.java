package unnamed;

import com.squareup.protos.connect.v2.PaymentPriceAllocationSpec;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.Message;

import java.util.List;

/**
 * @see PaymentPriceAllocationSpec
 */
public final class PaymentPriceAllocationSpecBuilder extends Message.Builder<PaymentPriceAllocationSpec, PaymentPriceAllocationSpecBuilder> {
  public String label;

  public List<String> allocations;

  public Money amount;

  @Override public final PaymentPriceAllocationSpec build() {
    return new PaymentPriceAllocationSpec(label, allocations, amount, buildUnknownFields());
  }
}
