/*
 * Mutable Wire builder that collects the fields of a catalog item variation and turns them into a
 * CatalogItemVariation message. Callers, or a decoding adapter, assign the public fields directly,
 * and build() then hands over the builder itself along with the unknown fields the base
 * Message.Builder has gathered. Single-valued fields start as null, which marks them unset. Every
 * repeated field starts as an empty mutable list from Internal.newMutableList, so decoders can
 * append to it without a null check.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOptionValueForItemVariation;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemVariationVendorInformation;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectReference;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ChannelIntegration;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.Intermission;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ItemVariationLocationOverrides;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPricingType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.InventoryAlertType;
import com.squareup.protos.wire.connect.v2.common.Money;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogBundle;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemVariation;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogRecipe;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogStockConversion;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CreditPackageInfo;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ItemVariationWeight;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ServiceCost;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CatalogItemVariationBuilder extends Message.Builder<CatalogItemVariation, CatalogItemVariationBuilder> {
    // Named as the adapter decodes each tag into them, in tag order.
    public String item_id;
    public String name;
    public String sku;
    public Integer ordinal;
    public CatalogPricingType pricing_type;
    public Money price_money;
    /**
     * Boxed so that an unset flag (null) stays distinguishable from an explicit false.
     */
    public Boolean track_inventory;
    public InventoryAlertType inventory_alert_type;
    public Long inventory_alert_threshold;
    public String user_data;
    /**
     * Keep this and the other list fields non-null: they are appended to in place, and nothing in
     * this class re-creates a list once it has been replaced.
     */
    public List<ItemVariationLocationOverrides> location_overrides = Internal.newMutableList();
    public String upc;
    public Long service_duration;
    public String price_description;
    public Boolean available_for_booking;
    /**
     * A Money amount, separate from the Integer no_show_fee_percentage further down; the builder
     * lets both be set at once.
     */
    public Money no_show_fee;
    public Long transition_time;
    public String measurement_unit_id;
    public List<CatalogItemOptionValueForItemVariation> item_option_values = Internal.newMutableList();
    public List<Intermission> intermissions = Internal.newMutableList();
    public Boolean sellable;
    public Boolean stockable;
    public String composition_id;
    public List<String> image_ids = Internal.newMutableList();
    public List<String> team_member_ids = Internal.newMutableList();
    public CatalogStockConversion stockable_conversion;
    public List<String> subscription_plan_ids = Internal.newMutableList();
    public String kitchen_name;
    public List<String> contract_template_tokens = Internal.newMutableList();
    public Money default_unit_cost;
    public List<String> channels = Internal.newMutableList();
    public List<String> item_variation_vendor_info_ids = Internal.newMutableList();
    public CatalogBundle bundle;
    public ItemVariationWeight weight;
    /**
     * Holds whole CatalogObject messages, unlike item_variation_vendor_info_ids above, which holds
     * plain String ids.
     */
    public List<CatalogObject> item_variation_vendor_infos = Internal.newMutableList();
    public CreditPackageInfo credit_package_info;
    public List<CatalogObject> sale_prices = Internal.newMutableList();
    public ServiceCost service_cost;
    public List<CatalogItemVariationVendorInformation> vendor_information = Internal.newMutableList();
    public Integer no_show_fee_percentage;
    public List<CatalogObjectReference> sale_price_references = Internal.newMutableList();
    public List<ChannelIntegration> channel_integrations = Internal.newMutableList();
    public CatalogRecipe recipe;
    public Money deposit_amount;
    /**
     * Kept as a String, unlike the Money-typed deposit_amount above, so this builder does no
     * numeric parsing.
     */
    public String deposit_percentage;

    @Override
    // override Message.Builder
    public final CatalogItemVariation build() {
        // Passes the whole builder instead of individual values, plus the unknown fields collected
        // by Message.Builder, so the declaration order of the fields does not matter to this call.
        return new CatalogItemVariation(this, buildUnknownFields());
    }
}
