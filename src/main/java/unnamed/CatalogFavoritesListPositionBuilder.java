package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogFavoritesListPosition;
import com.squareup.wire.Message;

/** Builder of CatalogFavoritesListPosition: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogFavoritesListPositionBuilder extends Message.Builder<CatalogFavoritesListPosition, CatalogFavoritesListPositionBuilder> {
  public Integer position;
  public String discount_id;
  public String item_id;

  @Override
  public CatalogFavoritesListPosition build() {
    return new CatalogFavoritesListPosition(position, discount_id, item_id, buildUnknownFields());
  }
}
