package unnamed;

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
    /**
     * List fields start as empty mutable lists and are never null, so callers can add to them at
     * once.
     */
    public List channel_ids = Internal.newMutableList();
    public String description;
    public String sku;
    public List discount_ids = Internal.newMutableList();
    /**
     * Boxed and message fields stay null until set, and null means the field is absent.
     */
    public Boolean trackStock;
    public Boolean taxable;
    public List tag_ids = Internal.newMutableList();
    public List tax_ids = Internal.newMutableList();
    public List fees = Internal.newMutableList();
    public List option_ids = Internal.newMutableList();
    public Integer sequence;
    public CatalogStockConversion stockConversion;
    public String labelColor;
    public Money priceMoney;
    public Long stockCount;
    public List ingredient_ids = Internal.newMutableList();
    public List location_ids = Internal.newMutableList();
    public List component_ids = Internal.newMutableList();
    public String categoryId;
    public CatalogBundle bundle;
    public String barcode;
    public Money salePrice;
    public List vendor_ids = Internal.newMutableList();
    public ItemVariationWeight weight;
    public CreditPackageInfo creditPackageInfo;
    public InventoryAlertType inventoryAlertType;
    public List modifierIds = Internal.newMutableList();
    public String upc;
    public List image_ids = Internal.newMutableList();
    public Money unitPrice;
    public Boolean sellable;
    public Long sortKey;
    public Money basePrice;
    public CatalogPricingType pricingType;
    public List variationIds = Internal.newMutableList();
    public String imageUrl;
    public List attributeIds = Internal.newMutableList();
    public Long version;
    public CatalogRecipe recipe;
    public String name;
    public Integer ordinal;
    public Boolean available;
    public String abbreviation;
    public ServiceCost serviceCost;
    public String measurementUnit;

    /**
     * The builder itself is handed to the message constructor, which reads every field above,
     * together with the unknown fields collected so far.
     */
    @Override
    // override Message.Builder
    public final CatalogItemVariation build() {
        return new CatalogItemVariation(this, buildUnknownFields());
    }
}
