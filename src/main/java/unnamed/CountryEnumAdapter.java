/*
 * Wire enum adapter that decodes integer wire values into Country constants.
 */
package unnamed;

import com.squareup.protos.connect.v2.resources.Country;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class CountryEnumAdapter extends EnumAdapter {
    public CountryEnumAdapter(Class cls, Syntax syntax, WireEnum wireEnum) {
        super(cls, syntax, wireEnum);
    }

    public final WireEnum fromValue(int i) {
        // Delegates to Country.fromValue, so an integer it does not recognise yields whatever that
        // lookup returns.
        return Country.fromValue(i);
    }
}
