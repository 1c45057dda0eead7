/*
 * Builds a CatalogAgeRestrictionLocationOverrides message from a location id and a minimum age
 * that callers set on the public fields, passing both and the builder's collected unknown fields
 * to the message constructor.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogAgeRestrictionLocationOverrides;
import com.squareup.wire.Message;

public final class CatalogAgeRestrictionLocationOverridesBuilder extends Message.Builder<CatalogAgeRestrictionLocationOverrides, CatalogAgeRestrictionLocationOverridesBuilder> {
   public String locationId;
   public Long minimumAge;

   @Override
   public final CatalogAgeRestrictionLocationOverrides build() {
      return new CatalogAgeRestrictionLocationOverrides(this.locationId, this.minimumAge, this.buildUnknownFields());
   }
}
