/*
 * Wire builder that collects fee allocation specs and unknown fields, then creates a
 * RefundPaymentFeesSpec from them in build.
 */
package unnamed;

import com.squareup.protos.connect.v2.PaymentPriceAllocationSpec;
import com.squareup.protos.connect.v2.RefundPaymentFeesSpec;
import com.squareup.wire.Message;

import java.util.List;

public final class RefundPaymentFeesSpecBuilder extends Message.Builder<RefundPaymentFeesSpec, RefundPaymentFeesSpecBuilder> {
   public List<PaymentPriceAllocationSpec> fees;

   @Override
   public final RefundPaymentFeesSpec build() {
      return new RefundPaymentFeesSpec(this.fees, this.buildUnknownFields());
   }
}
