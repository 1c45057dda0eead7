package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogIngredient;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.wire.Message;

/** Builder of CatalogIngredient: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogIngredientBuilder extends Message.Builder<CatalogIngredient, CatalogIngredientBuilder> {
  public String uid;
  public QuantityRatio quantityRatio;
  public String variationId;

  @Override
  public CatalogIngredient build() {
    return new CatalogIngredient(uid, quantityRatio, variationId, buildUnknownFields());
  }
}
