/*
 * Mutable builder for a catalog page message: callers set the public fields directly, and build
 * passes them to the CatalogPage constructor together with any gathered unknown fields. Fields
 * left unset go in as null.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPage;
import com.squareup.wire.Message;

public final class CatalogPageBuilder extends Message.Builder<CatalogPage, CatalogPageBuilder> {
    public String description;
    public Boolean hidden;
    public CatalogPageLayout layout;
    public String name;
    public Integer position;

    @Override // com.squareup.wire.Message.Builder
    public final CatalogPage build() {
        return new CatalogPage(this.name, this.description, this.layout, this.position, this.hidden, buildUnknownFields());
    }
}
