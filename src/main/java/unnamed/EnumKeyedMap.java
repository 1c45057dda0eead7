/*
 * Wraps an EnumMap given by the caller and exposes it as a public field.
 */
package unnamed;

import java.util.EnumMap;

public final class EnumKeyedMap {
    public final EnumMap entries;

    public EnumKeyedMap(EnumMap enumMap) {
        this.entries = enumMap;
    }
}
