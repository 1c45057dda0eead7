package unnamed;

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
  public SubscriptionTaxInfo tax_info;
  public SubscriptionConfiguration configuration;
  public Long monthly_billing_anchor_date;
  public Boolean can_prorate;
  public List<CatalogObject> subscription_plan_variations = Internal.newMutableList();
  public List<String> eligible_item_ids = Internal.newMutableList();
  public List<String> eligible_category_ids = Internal.newMutableList();
  public Boolean all_items;
  public Subscriptions$Tenant tenant;
  public List<CatalogObjectReference> subscription_plan_variation_references = Internal.newMutableList();
  public List<String> flattened_item_ids = Internal.newMutableList();

  @Override
  public CatalogSubscriptionPlan build() {
    return new CatalogSubscriptionPlan(name, phases, tax_info, configuration, monthly_billing_anchor_date, can_prorate, subscription_plan_variations, eligible_item_ids, eligible_category_ids, all_items, tenant, subscription_plan_variation_references, flattened_item_ids, buildUnknownFields());
  }
}
