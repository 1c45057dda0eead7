package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogObjectCategory;
import com.squareup.wire.Message;

/** Builder of CatalogObjectCategory: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogObjectCategoryBuilder extends Message.Builder<CatalogObjectCategory, CatalogObjectCategoryBuilder> {
  public String id;
  public Long ordinal;

  @Override
  public CatalogObjectCategory build() {
    return new CatalogObjectCategory(id, ordinal, buildUnknownFields());
  }
}
