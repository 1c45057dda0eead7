/*
 * Collects the fields of a CatalogCategory message in public mutable fields and turns them into a
 * message in build(). Callers assign fields directly, then call build() once all values are in
 * place.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogCategoryType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogCategory;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogEcomSeoData;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectCategory;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogOpenGraphData;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CatalogCategoryBuilder extends Message.Builder<CatalogCategory, CatalogCategoryBuilder> {
    public CatalogCategoryType categoryType;
    /**
     * Each repeated field starts as an empty mutable list from Wire's Internal helper, so callers
     * can add elements straight away without creating the list or checking for null.
     */
    public List channels = Internal.newMutableList();
    public Long createdAt;
    public CatalogEcomSeoData ecomSeoData;
    public Boolean hidden;
    public String id;
    public String imageId;
    public List imageIds = Internal.newMutableList();
    public String name;
    public Integer ordinal;
    public CatalogObjectCategory objectCategory;
    public Boolean archived;
    public String parentId;
    public String slug;
    public CatalogOpenGraphData openGraphData;
    public Boolean online;
    public List tags = Internal.newMutableList();
    public List attributes = Internal.newMutableList();
    public List subcategories = Internal.newMutableList();
    public Long updatedAt;
    public List productIds = Internal.newMutableList();

    @Override
    public final CatalogCategory build() {
        // Passes the whole builder to the CatalogCategory constructor, which reads the fields from
        // it, together with any unknown fields gathered through addUnknownFields.
        return new CatalogCategory(this, buildUnknownFields());
    }
}
