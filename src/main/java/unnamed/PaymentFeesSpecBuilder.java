package unnamed;

import com.squareup.protos.connect.v2.PaymentFeesSpec;
import com.squareup.protos.connect.v2.PaymentPriceAllocationSpec;
import com.squareup.wire.Message;

import java.util.Collections;
import java.util.List;

/**
 * Wire builder of PaymentFeesSpec, under the field names its newBuilder() sets; the list starts
 * empty and square_fee_payer null.
 */
public final class PaymentFeesSpecBuilder extends Message.Builder<PaymentFeesSpec, PaymentFeesSpecBuilder> {
    public List<PaymentPriceAllocationSpec> price_allocation_spec = Collections.emptyList();
    public String square_fee_payer;

    @Override
    public final PaymentFeesSpec build() {
        return new PaymentFeesSpec(this.price_allocation_spec, this.square_fee_payer, buildUnknownFields());
    }
}
