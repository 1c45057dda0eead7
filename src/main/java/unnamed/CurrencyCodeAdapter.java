/*
 * Same scheme for the common CurrencyCode enum: EnumAdapter reads the integer and fromValue
 * resolves it through CurrencyCode's lookup.
 */
package unnamed;

import com.squareup.protos.common.CurrencyCode;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CurrencyCodeAdapter extends EnumAdapter {
    public CurrencyCodeAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }

    @Override
    public final WireEnum fromValue(int i) {
        return CurrencyCode.fromValue(i);
    }
}
