/*
 * Wire builder that collects a tax id, name and rate as strings and passes them, with any unknown
 * fields, to a new SubscriptionTaxInfo.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionTaxInfo;
import com.squareup.wire.Message;

public final class SubscriptionTaxInfoBuilder extends Message.Builder<SubscriptionTaxInfo, SubscriptionTaxInfoBuilder> {
    public String taxId;
    public String taxName;
    public String taxRate;

    @Override // com.squareup.wire.Message.Builder
    public final SubscriptionTaxInfo build() {
        // Fields that were never set reach the constructor as null, since no check is made here.
        return new SubscriptionTaxInfo(this.taxId, this.taxName, this.taxRate, buildUnknownFields());
    }
}
