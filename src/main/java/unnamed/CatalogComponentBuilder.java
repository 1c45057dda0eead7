/*
 * Collects a quantity ratio, name and description in public mutable fields that callers set
 * directly. On build, these are passed in that order into a new CatalogComponent, together with
 * any unknown fields the Wire builder has collected.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogComponent;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.wire.Message;

public final class CatalogComponentBuilder extends Message.Builder<CatalogComponent, CatalogComponentBuilder> {
    public QuantityRatio quantityRatio;
    public String name;
    public String description;

    @Override
    public final CatalogComponent build() {
        return new CatalogComponent(this.quantityRatio, this.name, this.description, this.buildUnknownFields());
    }
}
