package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemProductType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.EcomVisibility;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

/**
 * Builder for CatalogItem. It passes itself to the CatalogItem constructor instead of separate
 * arguments, so a field added here must also be read there.
 */
public final class CatalogItemBuilder extends Message.Builder<CatalogItem, CatalogItemBuilder> {
    public String abbreviation;
    public Boolean availableElectronically;
    public Boolean availableForPickup;
    public Boolean availableOnline;
    public String brand;
    public CatalogObjectCategory category;
    public String categoryId;
    /**
     * Every repeated field starts as an empty mutable list, so values can be appended without null
     * checks. Scalar and message fields stay null, meaning absent, until they are set.
     */
    public List categoryIds = Internal.newMutableList();
    public String channelId;
    public List channelIds = Internal.newMutableList();
    public List combos = Internal.newMutableList();
    public CatalogItem.CatalogItemComboTypeDetails comboTypeDetails;
    public String description;
    public Event event;
    public CatalogEcomSeoData ecomSeoData;
    public String ecomUri;
    public EcomVisibility ecomVisibility;
    public String externalId;
    public CatalogItem.FoodAndBeverageDetails foodAndBeverageDetails;
    public List imageIds = Internal.newMutableList();
    public List imageUrls = Internal.newMutableList();
    public Boolean isArchived;
    public Boolean isEnabled;
    public Boolean isRetired;
    public Boolean isStockable;
    public Boolean isTaxable;
    public String itemKind;
    public String itemName;
    public String itemOptions;
    public String labelColor;
    public List locationIds = Internal.newMutableList();
    public List mergedIds = Internal.newMutableList();
    public List modifierListIds = Internal.newMutableList();
    public List modifierListInfos = Internal.newMutableList();
    public CatalogOpenGraphData openGraphData;
    public String posSortKey;
    public Integer position;
    public CatalogItemProductType productType;
    public String reportingCategoryId;
    public List serviceDurations = Internal.newMutableList();
    public Integer sortOrder;
    public String sortName;
    public String sku;
    public String skuPrefix;
    public List teamMemberIds = Internal.newMutableList();
    public List taxIds = Internal.newMutableList();
    public List variations = Internal.newMutableList();

    @Override // com.squareup.wire.Message.Builder
    public final CatalogItem build() {
        return new CatalogItem(this, buildUnknownFields());
    }
}
