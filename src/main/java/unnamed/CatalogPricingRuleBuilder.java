/*
 * Collects the CatalogPricingRule fields in public mutable slots: scalar strings, enums, Money
 * amounts and an Integer limit, plus several lists. build hands the builder itself, together with
 * the unknown bytes gathered by Message.Builder, to the CatalogPricingRule constructor, which
 * reads the fields from it. Nothing here checks that the fields are consistent with each other
 * before build.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.AggregationStrategy;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingRuleApplicationMode;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingSource;
import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogServiceChargeEcomFulfillmentType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.DiscountTargetScope;
import com.squareup.protos.connect.v2.merchant_catalog.resources.ExcludeStrategy;
import com.squareup.protos.connect.v2.merchant_catalog.resources.PricingRulePaymentType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.ServiceChargeTargetScope;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPricingRule;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CatalogPricingRule: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogPricingRuleBuilder extends Message.Builder<CatalogPricingRule, CatalogPricingRuleBuilder> {
  public String name;
  /**
   * Each list field starts as an empty mutable list, so callers can add to it directly without a
   * null check; a list left empty stays empty and is never null.
   */
  public List<String> time_period_ids = Internal.newMutableList();
  public String discount_id;
  public String match_products_id;
  public String apply_products_id;
  public AggregationStrategy stackable;
  public String exclude_products_id;
  public String valid_from_date;
  public String valid_from_local_time;
  public String valid_until_date;
  public String valid_until_local_time;
  public ExcludeStrategy exclude_strategy;
  public CatalogPricingRuleApplicationMode application_mode;
  public DiscountTargetScope discount_target_scope;
  /**
   * This is an Integer, so null is possible and distinct from 0, which is a real value.
   */
  public Integer max_applications_per_attachment;
  /**
   * The two Money fields are message-typed values, held as references.
   */
  public Money minimum_order_subtotal_money;
  public List<String> customer_group_ids_any = Internal.newMutableList();
  public ServiceChargeTargetScope service_charge_target_scope;
  public String service_charge_id;
  /**
   * enabled_pricing_sources and disabled_pricing_sources are separate lists, and nothing here
   * stops one CatalogPricingSource from appearing in both.
   */
  public List<CatalogPricingSource> enabled_pricing_sources = Internal.newMutableList();
  public List<CatalogPricingSource> disabled_pricing_sources = Internal.newMutableList();
  public List<PricingRulePaymentType> payment_types = Internal.newMutableList();
  public Money minimum_line_item_subtotal_money;
  public List<CatalogServiceChargeEcomFulfillmentType> ecom_apply_to_fulfillment_type_service_charges = Internal.newMutableList();

  @Override
  public CatalogPricingRule build() {
    // Passes the builder itself rather than its separate values, so every field above must be set
    // before build is called.
    return new CatalogPricingRule(this, buildUnknownFields());
  }
}
