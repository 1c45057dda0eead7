/*
 * Wire builder for CatalogPlaceholder: text, type and required are set as public fields, and
 * build() passes them in that order with unknown fields; unset fields reach the constructor as
 * null.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPlaceholderType;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogPlaceholder;
import com.squareup.wire.Message;

public final class CatalogPlaceholderBuilder extends Message.Builder<CatalogPlaceholder, CatalogPlaceholderBuilder> {
    public String text;
    public CatalogPlaceholderType type;
    public Boolean required;

    @Override // com.squareup.wire.Message.Builder
    public final CatalogPlaceholder build() {
        return new CatalogPlaceholder(this.text, this.type, this.required, buildUnknownFields());
    }
}
