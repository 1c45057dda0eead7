/*
 * Holds the nine fields of a subscription plan variation as assignable slots; build() passes them
 * by position, with any unknown-field bytes, to the CatalogSubscriptionPlanVariation constructor.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.Subscriptions;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSubscriptionPlanVariation;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionConfiguration;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPhase;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionTaxInfo;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CatalogSubscriptionPlanVariation: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogSubscriptionPlanVariationBuilder extends Message.Builder<CatalogSubscriptionPlanVariation, CatalogSubscriptionPlanVariationBuilder> {
    public String name;
    /**
     * phases is the only repeated field and starts as an empty mutable list; every other field
     * starts null, meaning unset.
     */
    public List<SubscriptionPhase> phases = Internal.newMutableList();
    public SubscriptionTaxInfo taxInfo;
    public SubscriptionConfiguration configuration;
    public String subscriptionPlanId;
    public Long monthlyBillingAnchorDate;
    public Boolean canProrate;
    public String successorPlanVariationId;
    public Subscriptions.Tenant tenant;

    @Override
    public CatalogSubscriptionPlanVariation build() {
        // name, subscriptionPlanId and successorPlanVariationId are all Strings, so their
        // positions must be kept exactly in step with the constructor.
        return new CatalogSubscriptionPlanVariation(this.name, this.phases, this.taxInfo, this.configuration, this.subscriptionPlanId, this.monthlyBillingAnchorDate, this.canProrate, this.successorPlanVariationId, this.tenant, buildUnknownFields());
    }
}
