package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public interface TypedKeyProvider extends Ref {
    KClass getType();

    /**
     * The key pairs the provided type with this interface's own class.
     */
    @Override
    default ElementKey getKey() {
        return new ElementKey(getType(), Reflection.getOrCreateKotlinClass(TypedKeyProvider.class));
    }

    void dispatch(KeyedElement element, ElementScope scope);
}
