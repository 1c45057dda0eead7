/*
 * Builds a signature string for a reflected field: its name through NameUtils.normalizeName, then
 * "()", then ProtoLookup's description of its type.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldSignature2 extends AsnUtils {
    public final Field field;

    public FieldSignature2(Field field) { this.field = field; }

    @Override
    public final String signature() {
        return NameUtils.normalizeName(this.field.getName()) + "()" + ProtoLookup.describeType(this.field.getType());
    }
}
