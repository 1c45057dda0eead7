/*
 * Holds the fields of a CatalogAgeRestriction, set one by one, and turns them into the message in
 * build.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAgeRestriction;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAgeRestrictionLocationOverrides;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;
import java.util.List;

/** Builder of CatalogAgeRestriction: the fields newBuilder() hands over, built back through the constructor. */
public final class CatalogAgeRestrictionBuilder extends Message.Builder<CatalogAgeRestriction, CatalogAgeRestrictionBuilder> {
  public String name;
  public Integer minimum_buyer_age;
  /**
   * Starts as an empty mutable list, so overrides can be added without setting the list first.
   */
  public List<CatalogAgeRestrictionLocationOverrides> minimum_buyer_age_overrides = Internal.newMutableList();

  @Override
  public CatalogAgeRestriction build() {
    // The unknown fields gathered by the base builder are passed on into the message.
    return new CatalogAgeRestriction(name, minimum_buyer_age, minimum_buyer_age_overrides, buildUnknownFields());
  }
}
