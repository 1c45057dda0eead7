/*
 * Wire enum adapter for CatalogProgramEligibilityStatus: decoding an integer wire value is handed
 * to the enum's own static lookup, while the construction settings pass unchanged to EnumAdapter.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProgramEligibilityStatus;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CatalogProgramEligibilityStatusAdapter extends EnumAdapter {
    public CatalogProgramEligibilityStatusAdapter(
            Class enumClass,
            Syntax syntax,
            WireEnum enumConstant
    ) {
        super(enumClass, syntax, enumConstant);
    }

    @Override
    public WireEnum fromValue(int value) {

        return CatalogProgramEligibilityStatus.fromValue(value);
    }
}
