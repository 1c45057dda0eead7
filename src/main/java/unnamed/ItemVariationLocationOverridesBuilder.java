/*
 * Collects the twelve fields of an ItemVariationLocationOverrides and builds it with the unknown
 * fields added to the builder. The scalar, Money and enum fields start null, meaning unset.
 * resource_tokens, contract_template_tokens and channel_integrations start as empty mutable lists
 * that can be added to directly.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.InventoryAlertType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ItemVariationLocationOverrides;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of ItemVariationLocationOverrides: the fields newBuilder() hands over, built back through the constructor. */
public final class ItemVariationLocationOverridesBuilder extends Message.Builder<ItemVariationLocationOverrides, ItemVariationLocationOverridesBuilder> {
  public String location_id;
  public Money price_money;
  public CatalogPricingType pricing_type;
  public Boolean track_inventory;
  public InventoryAlertType inventory_alert_type;
  public Long inventory_alert_threshold;
  public String price_description;
  public List<String> resource_tokens = Internal.newMutableList();
  public Boolean sold_out;
  public String sold_out_valid_until;
  public List<String> contract_template_tokens = Internal.newMutableList();
  public List<ChannelIntegration> channel_integrations = Internal.newMutableList();

  @Override
  public ItemVariationLocationOverrides build() {
    // The arguments follow the declaration order above, then the unknown fields. The constructor
    // takes them by position, so swapping two arguments of the same type, such as two String
    // fields or two Boolean fields, would still compile.
    return new ItemVariationLocationOverrides(location_id, price_money, pricing_type, track_inventory, inventory_alert_type, inventory_alert_threshold, price_description, resource_tokens, sold_out, sold_out_valid_until, contract_template_tokens, channel_integrations, buildUnknownFields());
  }
}
