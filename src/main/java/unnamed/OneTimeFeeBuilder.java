/*
 * Wire message builder that holds a one-time fee's amount and description and combines them with
 * any unknown fields into a OneTimeFee.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.OneTimeFee;
import com.squareup.wire.Message;

public final class OneTimeFeeBuilder extends Message.Builder<OneTimeFee, OneTimeFeeBuilder> {
    public Money amount;
    public String description;

    @Override // com.squareup.wire.Message.Builder
    public final OneTimeFee build() {
        // Fields that were never set are passed on as null.
        return new OneTimeFee(this.amount, this.description, super.buildUnknownFields());
    }
}
