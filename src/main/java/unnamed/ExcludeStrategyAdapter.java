/*
 * A Wire EnumAdapter for ExcludeStrategy. fromValue maps a wire integer through
 * ExcludeStrategy.fromValue, and the constructor passes its arguments straight to EnumAdapter.
 */
package unnamed;

import com.squareup.protos.connect.v2.merchant_catalog.resources.ExcludeStrategy;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class ExcludeStrategyAdapter extends EnumAdapter {
    public ExcludeStrategyAdapter(final Class cls, final Syntax syntax, final WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }

    @Override
    public final WireEnum fromValue(final int i) {
        return ExcludeStrategy.fromValue(i);
    }
}
