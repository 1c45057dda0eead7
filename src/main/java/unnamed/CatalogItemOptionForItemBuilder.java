package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOptionForItem;
import com.squareup.wire.Message;

/** Builder of CatalogItemOptionForItem: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogItemOptionForItemBuilder extends Message.Builder<CatalogItemOptionForItem, CatalogItemOptionForItemBuilder> {
  public String itemOptionId;

  @Override
  public CatalogItemOptionForItem build() {
    return new CatalogItemOptionForItem(itemOptionId, buildUnknownFields());
  }
}
