package unnamed;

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

/**
 * Mutable builder for CatalogObject. Assign the public fields directly; any field left unset stays
 * null.
 */
public final class CatalogObjectBuilder extends Message.Builder<CatalogObject, CatalogObjectBuilder> {
    /**
     * One field for each kind of payload. The builder does not check that only one payload is set,
     * or that it agrees with objectType.
     */
    public CatalogImage image;
    public CatalogItem item;
    public CatalogCategory category;
    public CatalogItemVariation itemVariation;
    public CatalogTax tax;
    public CatalogDiscount discount;
    public CatalogModifierList modifierList;
    public CatalogModifier modifier;
    public CatalogTimePeriod timePeriod;
    public CatalogProductSet productSet;
    public CatalogPricingRule pricingRule;
    public String id;
    /**
     * version and the Boolean flags are boxed, so null means "not set" and is distinct from 0 or
     * false.
     */
    public Long version;
    public Boolean isDeleted;
    public Boolean presentAtAllLocations;
    public CatalogTranslations translations;
    public CatalogItemVariationVendorInfo vendorInfo;
    public Boolean isArchived;
    public String sourceApplicationId;
    public String label;
    public CatalogSettings settings;
    public String parentId;
    public CatalogMeasurementUnit measurementUnit;
    public CatalogItemOption itemOption;
    public CatalogItemOptionValue itemOptionValue;
    public CatalogCustomAttributeDefinition customAttributeDefinition;
    public CatalogQuickAmountsSettings quickAmountsSettings;
    public CatalogSubscriptionPlan subscriptionPlan;
    public CatalogSubscriptionPlanVariation subscriptionPlanVariation;
    public CatalogAvailabilityPeriod availabilityPeriod;
    public CatalogTaxExemption taxExemption;
    public CatalogPlaceholder placeholder;
    public CatalogTicketGroup ticketGroup;
    public CatalogTicketTemplate ticketTemplate;
    public CatalogFavoritesListPosition favoritesListPosition;
    public CatalogAgeRestriction ageRestriction;
    public CatalogObjectType objectType;
    public CatalogDiningOption diningOption;
    public CatalogAddress address;
    public Resource resource;
    public CatalogCreditRedemptionPolicy creditRedemptionPolicy;
    public CatalogFloorPlanTile floorPlanTile;
    public CatalogFloorPlan floorPlan;
    public CatalogComposition composition;
    public CatalogComponent component;
    public CatalogTag tag;
    public CatalogConfiguration configuration;
    public CatalogMenu menu;
    public CatalogMenuGroup menuGroup;
    public CatalogPage page;
    public CatalogPageTile pageTile;
    public CatalogCheckoutLink checkoutLink;
    public CatalogVoidReason voidReason;
    public CatalogSalePrice salePrice;
    public CatalogServiceCharge serviceCharge;
    /**
     * The collections start as Wire mutable containers, so callers can add to them directly
     * without a null check. Assigning null to one replaces the container and loses this guarantee.
     */
    public List imageIds = Internal.newMutableList();
    public Map customAttributeValues = Internal.newMutableMap();
    public List ancestorIds = Internal.newMutableList();
    public List categoryIds = Internal.newMutableList();
    public List taxIds = Internal.newMutableList();

    @Override // com.squareup.wire.Message.Builder
    public final CatalogObject build() {
        // The builder itself is handed to CatalogObject, so a new field here has no effect unless
        // that constructor reads it. build() clears nothing, so calling it again uses the same
        // values.
        return new CatalogObject(this, buildUnknownFields());
    }
}
