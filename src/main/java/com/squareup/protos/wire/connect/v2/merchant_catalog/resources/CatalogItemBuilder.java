/*
 * Mutable holder for every catalog-item field, filled by decoding or editing and turned into a
 * CatalogItem by build. Singular fields start null. Repeated fields start as empty lists, ready
 * for appending.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.EcomVisibility;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CatalogItemBuilder extends Message.Builder<CatalogItem, CatalogItemBuilder> {
    // Named as the adapter decodes each tag into them, in tag order.
    public String name;
    public String description;
    public String abbreviation;
    public String label_color;
    public Boolean is_taxable;
    public String category_id;
    public String buyer_facing_name;
    public Integer ordinal;
    /**
     * Like every list field below, this one starts as an empty mutable list. Elements can be added
     * one at a time, and an item with no entries has an empty list rather than null.
     */
    public List<String> tax_ids = Internal.newMutableList();
    public List<CatalogItemModifierListInfo> modifier_list_info = Internal.newMutableList();
    public String image_url;
    public List<CatalogObject> variations = Internal.newMutableList();
    public CatalogItemProductType product_type;
    public Boolean skip_modifier_screen;
    public List<CatalogItemOptionForItem> item_options = Internal.newMutableList();
    public String ecom_uri;
    public List<String> ecom_image_uris = Internal.newMutableList();
    public Boolean ecom_available;
    public String ecom_buy_button_text;
    public EcomVisibility ecom_visibility;
    public List<String> image_ids = Internal.newMutableList();
    public List<String> legacy_tax_ids = Internal.newMutableList();
    public String sort_name;
    public Event event;
    public List<CatalogObjectCategory> categories = Internal.newMutableList();
    public String description_html;
    public String description_plaintext;
    public String kitchen_name;
    public Boolean ecom_allow_order_item_quantities;
    public Integer ecom_order_item_max_quantity;
    public List<String> channels = Internal.newMutableList();
    public List<ItemLocationOverrides> location_overrides = Internal.newMutableList();
    public Boolean is_archived;
    public Boolean requires_subscription_to_sell;
    public String age_restriction_id;
    public CatalogEcomSeoData ecom_seo_data;
    public String pos_display_name;
    public CatalogItem.FoodAndBeverageDetails food_and_beverage_details;
    /**
     * Holds the item's combo slots as a CatalogItemComboTypeDetails, which
     * CatalogItemComboTypeDetailsBuilder builds from CatalogComboSlot messages.
     */
    public CatalogItem.CatalogItemComboTypeDetails combo_type_details;
    public CatalogObjectCategory reporting_category;
    public CatalogOpenGraphData open_graph_data;
    public String custom_shipping_box_id;
    public Boolean is_alcoholic;
    public List<CatalogObjectReference> variation_references = Internal.newMutableList();
    public List<ChannelIntegration> channel_integrations = Internal.newMutableList();
    public List<ProgramEligibility> program_eligibilities = Internal.newMutableList();
    public Boolean preselect_first_variation;

    @Override // com.squareup.wire.Message.Builder
    public final CatalogItem build() {
        // The builder itself is passed to CatalogItem's constructor, which reads these fields
        // directly, so renaming or retyping a field here must match that constructor. The unknown
        // fields gathered on the builder go in as the second argument.
        return new CatalogItem(this, buildUnknownFields());
    }
}
