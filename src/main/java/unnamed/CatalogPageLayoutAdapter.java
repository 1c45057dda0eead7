/*
 * Wire enum adapter that converts a decoded integer into a CatalogPageLayout constant by
 * delegating to CatalogPageLayout.fromValue.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogPageLayout;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CatalogPageLayoutAdapter extends EnumAdapter {
    public CatalogPageLayoutAdapter(Class cls, Syntax syntax, WireEnum identity) {
        super(cls, syntax, identity);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        return CatalogPageLayout.fromValue(i);
    }
}
