/*
 * Maps integers read off the wire to Currency constants: EnumAdapter reads each value and
 * fromValue defers to Currency's lookup.
 */
package unnamed;

import com.squareup.protos.wire.connect.v2.common.Currency;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CurrencyAdapter extends EnumAdapter {
    public CurrencyAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }

    @Override
    public final WireEnum fromValue(int i) {
        return Currency.fromValue(i);
    }
}
