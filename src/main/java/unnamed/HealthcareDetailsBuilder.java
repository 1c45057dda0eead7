/*
 * Wire builder for HealthcareDetails: the four Money fields, each null unless set, go to the
 * constructor in first, second, third, fourth order, together with the builder's collected unknown
 * fields.
 */
package unnamed;

import com.squareup.protos.connect.v2.HealthcareDetails;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.wire.Message;

public final class HealthcareDetailsBuilder extends Message.Builder<HealthcareDetails, HealthcareDetailsBuilder> {
    public Money firstAmount;
    public Money fourthAmount;
    public Money secondAmount;
    public Money thirdAmount;

    @Override
    public final HealthcareDetails build() {
        return new HealthcareDetails(this.firstAmount, this.secondAmount, this.thirdAmount, this.fourthAmount, buildUnknownFields());
    }
}
