/*
 * Wire enum adapter for TaxInclusionType. The constructor passes its arguments to EnumAdapter, and
 * fromValue turns a decoded integer into a constant by delegating to TaxInclusionType.fromValue.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.TaxInclusionType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class TaxInclusionTypeAdapter extends EnumAdapter {
    public TaxInclusionTypeAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }

    @Override // com.squareup.wire.EnumAdapter
    public final WireEnum fromValue(int i) {
        return TaxInclusionType.fromValue(i);
    }
}
