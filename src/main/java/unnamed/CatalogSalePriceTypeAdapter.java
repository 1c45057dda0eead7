/*
 * Wire enum adapter for CatalogSalePriceType: fromValue turns a wire integer into the matching
 * constant through CatalogSalePriceType.fromValue, and the constructor passes its arguments
 * straight to EnumAdapter.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogSalePriceType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CatalogSalePriceTypeAdapter extends EnumAdapter {
    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        return CatalogSalePriceType.fromValue(i);
    }

    public CatalogSalePriceTypeAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }
}
