/*
 * Wire enum adapter that turns decoded protobuf integers into CatalogVoidReasonAppointmentsType
 * constants by delegating to that enum's own fromValue lookup; the constructor only forwards
 * class, syntax and default value to EnumAdapter.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogVoidReasonAppointmentsType;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CatalogVoidReasonAdapter2 extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        return CatalogVoidReasonAppointmentsType.fromValue(i);
    }

    public CatalogVoidReasonAdapter2(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }
}
