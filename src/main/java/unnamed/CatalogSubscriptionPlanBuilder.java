/*
 * Collects the thirteen fields of a catalog subscription plan, six of them lists, as public slots.
 * build() hands them with any unknown-field bytes to the CatalogSubscriptionPlan constructor.
 * Unlike the snake_case builders beside it, the fields here are camelCase, but they are still
 * passed strictly by position.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.Subscriptions;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSubscriptionPlan;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionConfiguration;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionPhase;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.SubscriptionTaxInfo;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CatalogSubscriptionPlan: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogSubscriptionPlanBuilder extends Message.Builder<CatalogSubscriptionPlan, CatalogSubscriptionPlanBuilder> {
    public String name;
    public List<SubscriptionPhase> phases = Internal.newMutableList();
    public SubscriptionTaxInfo taxInfo;
    public SubscriptionConfiguration configuration;
    /**
     * A boxed Long, so null can mean the anchor date was never set, distinct from an explicit 0.
     */
    public Long monthlyBillingAnchorDate;
    public Boolean canProrate;
    public List<CatalogObject> subscriptionPlanVariations = Internal.newMutableList();
    public List<String> eligibleItemIds = Internal.newMutableList();
    public List<String> eligibleCategoryIds = Internal.newMutableList();
    public Boolean allItems;
    public Subscriptions.Tenant tenant;
    public List<CatalogObjectReference> subscriptionPlanVariationReferences = Internal.newMutableList();
    public List<String> flattenedItemIds = Internal.newMutableList();

    @Override
    public CatalogSubscriptionPlan build() {
        // Order here must follow the constructor's parameters. The three List<String> fields could
        // be swapped among themselves without a compile error, and so could the two Booleans.
        return new CatalogSubscriptionPlan(this.name, this.phases, this.taxInfo, this.configuration, this.monthlyBillingAnchorDate, this.canProrate, this.subscriptionPlanVariations, this.eligibleItemIds, this.eligibleCategoryIds, this.allItems, this.tenant, this.subscriptionPlanVariationReferences, this.flattenedItemIds, buildUnknownFields());
    }
}
