/*
 * Collects the fields of a CatalogBundle message and builds it, passing quantity_ratio, then
 * items, then the unknown fields kept by the Wire builder.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogBundle;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.QuantityRatio;
import com.squareup.wire.Message;
import com.squareup.wire.internal.Internal;

import java.util.List;

public final class CatalogBundleBuilder extends Message.Builder<CatalogBundle, CatalogBundleBuilder> {
    /**
     * Starts as an empty mutable list, so callers can add items without a null check.
     */
    public List items = Internal.newMutableList();
    public QuantityRatio quantity_ratio;

    @Override // com.squareup.wire.Message.Builder
    public final CatalogBundle build() {
        return new CatalogBundle(this.quantity_ratio, this.items, buildUnknownFields());
    }
}
