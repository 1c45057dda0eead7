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
  public List<SubscriptionPhase> phases = Internal.newMutableList();
  public SubscriptionTaxInfo tax_info;
  public SubscriptionConfiguration configuration;
  public String subscription_plan_id;
  public Long monthly_billing_anchor_date;
  public Boolean can_prorate;
  public String successor_plan_variation_id;
  public Subscriptions.Tenant tenant;

  @Override
  public CatalogSubscriptionPlanVariation build() {
    return new CatalogSubscriptionPlanVariation(name, phases, tax_info, configuration, subscription_plan_id, monthly_billing_anchor_date, can_prorate, successor_plan_variation_id, tenant, buildUnknownFields());
  }
}
