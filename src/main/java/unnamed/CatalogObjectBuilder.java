/*
 * Collects the fields of one catalog object as public mutable properties and turns them into a
 * CatalogObject through build. A caller or a decoder assigns the scalars and whichever payload it
 * needs, and appends to the repeated lists and the attribute map. build then passes the builder
 * itself to the CatalogObject constructor, along with any unknown fields recorded through the
 * inherited Message.Builder methods. Nothing here ties type to a particular payload field, so any
 * mix of payloads can be set.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeValue;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogV1Id;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAddress;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAgeRestriction;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAvailabilityPeriod;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCategory;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCheckoutLink;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogComponent;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogComposition;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogConfiguration;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCreditRedemptionPolicy;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCustomAttributeDefinition;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogDiningOption;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogDiscount;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFavoritesListPosition;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFloorPlan;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFloorPlanTile;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogImage;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItem;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOption;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOptionValue;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemVariation;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemVariationVendorInfo;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMeasurementUnit;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMenu;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogMenuGroup;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifier;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogModifierList;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObject;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPage;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPageTile;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPlaceholder;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPricingRule;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogProductSet;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuickAmountsSettings;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSalePrice;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogServiceCharge;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSettings;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSubscriptionPlan;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogSubscriptionPlanVariation;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTag;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTax;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTaxExemption;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTicketGroup;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTicketTemplate;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTimePeriod;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogTranslations;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogVoidReason;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.Resource;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;
import java.util.Map;

public final class CatalogObjectBuilder extends Message.Builder<CatalogObject, CatalogObjectBuilder> {
    // Named as the adapter decodes each tag into them, in tag order.
    public CatalogObjectType type;
    public String id;
    public String updated_at;
    /**
     * Boxed Long and Boolean fields use null to mean never assigned. An unset version is therefore
     * distinct from version 0, and an unset is_deleted is distinct from false.
     */
    public Long version;
    public Boolean is_deleted;
    /**
     * Each repeated field starts as an empty mutable list from the Wire runtime, so values can be
     * appended in place. If one is replaced with a read-only list, later appends to it would fail.
     */
    public List<CatalogV1Id> catalog_v1_ids = Internal.newMutableList();
    /**
     * present_at_all_locations and the present and absent location id lists are independent
     * fields. The builder accepts any combination of them, for example all-locations true together
     * with a non-empty present list.
     */
    public Boolean present_at_all_locations;
    public List<String> present_at_location_ids = Internal.newMutableList();
    public List<String> absent_at_location_ids = Internal.newMutableList();
    /**
     * image_id is a separate string from image_data, and setting one does not fill in the other.
     */
    public String image_id;
    /**
     * This is a list of custom attribute values that is filled independently of
     * custom_attribute_values. Nothing here keeps the two in step.
     */
    public List<CatalogCustomAttributeValue> DEPRECATED_custom_attributes = Internal.newMutableList();
    /**
     * A mutable map keyed by string. Putting the same key twice keeps only the last value, as with
     * any Map.
     */
    public Map<String, CatalogCustomAttributeValue> custom_attribute_values = Internal.newMutableMap();
    /**
     * From here on, each _data field holds the payload for one kind of catalog object. All of them
     * default to null, and build passes whichever are set without choosing among them.
     */
    public CatalogItem item_data;
    public CatalogCategory category_data;
    public CatalogItemVariation item_variation_data;
    public CatalogTax tax_data;
    public CatalogDiscount discount_data;
    public CatalogModifierList modifier_list_data;
    public CatalogModifier modifier_data;
    public CatalogTimePeriod time_period_data;
    public CatalogProductSet product_set_data;
    public CatalogPricingRule pricing_rule_data;
    public CatalogImage image_data;
    public CatalogMeasurementUnit measurement_unit_data;
    public CatalogSubscriptionPlan subscription_plan_data;
    public CatalogItemOption item_option_data;
    public CatalogItemOptionValue item_option_value_data;
    public CatalogCustomAttributeDefinition custom_attribute_definition_data;
    public CatalogQuickAmountsSettings quick_amounts_settings_data;
    public CatalogTaxExemption tax_exemption_data;
    public CatalogDiningOption dining_option_data;
    /**
     * Resource is the one payload type without a Catalog prefix, but it is set and passed on the
     * same way as the others.
     */
    public Resource resource_data;
    public CatalogComposition composition_data;
    public CatalogComponent component_data;
    public CatalogServiceCharge service_charge_data;
    public CatalogCheckoutLink checkout_link_data;
    public CatalogAddress address_data;
    /**
     * created_at sits among the payload fields but, like updated_at, is a plain string with no
     * parsing or ordering check here.
     */
    public String created_at;
    public CatalogTicketTemplate ticket_template_data;
    public CatalogVoidReason void_reason_data;
    public CatalogMenu menu_data;
    public CatalogMenuGroup menu_group_data;
    public CatalogPage page_data;
    public CatalogPageTile page_tile_data;
    public CatalogPlaceholder placeholder_data;
    public CatalogTag tag_data;
    public CatalogItemVariationVendorInfo item_variation_vendor_info_data;
    public CatalogConfiguration configuration_data;
    public CatalogSubscriptionPlanVariation subscription_plan_variation_data;
    public CatalogAvailabilityPeriod availability_period_data;
    public CatalogTicketGroup ticket_group_data;
    public CatalogFloorPlan floor_plan_data;
    public CatalogFloorPlanTile floor_plan_tile_data;
    public CatalogCreditRedemptionPolicy credit_redemption_policy_data;
    public CatalogAgeRestriction age_restriction_data;
    public CatalogFavoritesListPosition favorites_list_position_data;
    public CatalogSalePrice sale_price_data;
    /**
     * is_partial is boxed like the other flags, so null, false and true are three distinct states.
     */
    public Boolean is_partial;
    public CatalogSettings settings_data;
    public CatalogTranslations translations_data;

    /**
     * Hands the builder itself to the CatalogObject constructor, so that constructor decides which
     * fields it reads. buildUnknownFields supplies the bytes of fields recorded as unknown on this
     * builder, which are empty when none were added.
     */
    @Override // com.squareup.wire.Message.Builder
    public final CatalogObject build() {
        return new CatalogObject(this, buildUnknownFields());
    }
}
