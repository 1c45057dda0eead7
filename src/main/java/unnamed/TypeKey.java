package unnamed;

import kotlin.reflect.KClass;

/**
 * A value type named by its Kotlin class; two keys of the same class are equal.
 */
public final class TypeKey implements ValueType {
    public final KClass type;

    public TypeKey(KClass type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeKey && type.equals(((TypeKey) other).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "TypeKey(type=" + type + ')';
    }
}
