/*
 * Gathers the three fields of a catalog bundle component and passes them, with the unknown fields
 * the Wire builder has kept, to the CatalogBundleComponent constructor.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogBundleComponent;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.wire.Message;

public final class CatalogBundleComponentBuilder extends Message.Builder<CatalogBundleComponent, CatalogBundleComponentBuilder> {
   public String catalog_object_id;
   public QuantityRatio quantity_ratio;
   public String reference_id;

   @Override
   public final CatalogBundleComponent build() {
      // The constructor arguments go in a fixed order: object id, quantity ratio, reference id,
      // then unknown fields.
      return new CatalogBundleComponent(this.catalog_object_id, this.quantity_ratio, this.reference_id, this.buildUnknownFields());
   }
}
