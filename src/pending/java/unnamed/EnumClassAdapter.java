/*
 * Adapter for one enum class that reports the class's name and turns a constant name back into the
 * matching constant by a linear scan of getEnumConstants.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class EnumClassAdapter extends EnumTypeAdapterBase {
    public final Class enumClass;

    public EnumClassAdapter(Class cls) {
        super(cls, 0);
        // The check comes after the base constructor has already run with this class and 0.
        if (!cls.isEnum()) {
            Exceptions.throwIllegalArgumentPair(cls, " is not an Enum type.");
            throw null;
        }
        this.enumClass = cls;
    }

    @Override // unnamed.EnumTypeAdapterBase
    public final String getName() {
        return this.enumClass.getName();
    }

    @Override // unnamed.EnumTypeAdapterBase
    public final Enum fromName(String name) {
        Class cls = this.enumClass;
        Object[] enumConstants = cls.getEnumConstants();
        int length = enumConstants.length;
        int i = 0;
        Object match;
        // Stops at the first constant for which StringsKt.z on its name and the given name returns
        // true; if none does, match is left null.
        while (true) {
            if (i >= length) {
                match = null;
                break;
            }
            match = enumConstants[i];
            if (StringsKt.z(((Enum) match).name(), name)) {
                break;
            }
            i++;
        }
        Enum value = (Enum) match;
        if (value != null) {
            return value;
        }
        // With no match, IllegalArgumentException is thrown with the value and the class name, so
        // this method never returns null.
        throw new IllegalArgumentException(ExceptionFactory.newBuilderWithTwo("Enum value ", name, " not found for type ").append(cls.getName()).append('.').toString());
    }
}
