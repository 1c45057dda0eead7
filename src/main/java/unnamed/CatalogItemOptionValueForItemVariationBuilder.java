/*
 * Holds two string ids in public mutable fields and, on build(), turns them into an immutable
 * message together with any unknown fields the base builder has buffered.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOptionValueForItemVariation;
import com.squareup.wire.Message;

/** Builder of CatalogItemOptionValueForItemVariation: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogItemOptionValueForItemVariationBuilder extends Message.Builder<CatalogItemOptionValueForItemVariation, CatalogItemOptionValueForItemVariationBuilder> {
  public String itemOptionId;
  public String itemOptionValueId;

  @Override
  public CatalogItemOptionValueForItemVariation build() {
    // Both ids are Strings, so only this argument order keeps them from being swapped.
    return new CatalogItemOptionValueForItemVariation(itemOptionId, itemOptionValueId, buildUnknownFields());
  }
}
