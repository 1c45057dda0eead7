/*
 * Holds CatalogItemOptionValue fields for build, which passes them in constructor order with the
 * builder's unknown bytes; unset fields go in as null.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogItemOptionValue;
import com.squareup.wire.Message;

/** Builder of CatalogItemOptionValue: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogItemOptionValueBuilder extends Message.Builder<CatalogItemOptionValue, CatalogItemOptionValueBuilder> {
  public String itemOptionId;
  public String name;
  public String description;
  public String color;
  public Integer ordinal;
  /**
   * A Long, unlike the Integer ordinal; changing either type would no longer match the constructor
   * call in build.
   */
  public Long itemVariationCount;

  @Override
  public CatalogItemOptionValue build() {
    return new CatalogItemOptionValue(itemOptionId, name, description, color, ordinal, itemVariationCount, buildUnknownFields());
  }
}
