/*
 * Wire enum adapter for CatalogProductName that turns a decoded integer into its enum constant
 * through CatalogProductName.fromValue.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CatalogProductNameAdapter extends EnumAdapter {
    public CatalogProductNameAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        return CatalogProductName.fromValue(i);
    }
}
