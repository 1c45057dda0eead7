/*
 * Enum adapter that turns an encoded integer into a card-details entry method by delegating to
 * that enum's own fromValue lookup. The constructor only forwards the class, syntax and default to
 * EnumAdapter.
 */
package unnamed;

import com.squareup.protos.connect.v2.resources.Tender$CardDetails$EntryMethod;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class EntryMethodAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        return Tender$CardDetails$EntryMethod.fromValue(i);
    }

    public EntryMethodAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }
}
