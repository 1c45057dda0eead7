/*
 * Holds a name, a reflected Field and a FieldConverter together, each one fixed at construction.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldDescriptor2 {
    public final String name;
    public final Field field;
    public final FieldConverter converter;

    public FieldDescriptor2(String str, Field field, FieldConverter converter) {
        this.name = str;
        this.field = field;
        this.converter = converter;
    }
}
