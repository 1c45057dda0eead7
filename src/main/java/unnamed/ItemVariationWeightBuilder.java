package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogItemVariationWeightUnit;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.ItemVariationWeight;
import com.squareup.wire.Message;

/** Builder of ItemVariationWeight: the fields newBuilder() hands over, built back through the constructor. */
public final class ItemVariationWeightBuilder extends Message.Builder<ItemVariationWeight, ItemVariationWeightBuilder> {
  public String amount;
  public CatalogItemVariationWeightUnit weight_unit;

  @Override
  public ItemVariationWeight build() {
    return new ItemVariationWeight(amount, weight_unit, buildUnknownFields());
  }
}
