/*
 * Wire enum adapter that decodes by calling Device$Product.fromValue, with the enum class, syntax
 * and default value supplied by the caller.
 */
package unnamed;

import com.squareup.protos.client.Device$Product;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public final class ProductEnumAdapter extends EnumAdapter {

    @Override
    public final WireEnum fromValue(int value) {
        return Device$Product.fromValue(value);
    }

    public ProductEnumAdapter(Class enumType, Syntax syntax, WireEnum enumDefaultValue) {
        super(enumType, syntax, enumDefaultValue);
    }
}
