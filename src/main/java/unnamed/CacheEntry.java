package unnamed;

import java.lang.reflect.Modifier;

/**
 * Gson's check of a type before its unsafe allocators make one (ConstructorConstructor's, package-private in
 * Gson): why an interface or abstract class can't be made, else null.
 */
public final class CacheEntry {
    private CacheEntry() {
    }

    public static String describeNonInstantiable(Class type) {
        int modifiers = type.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type."
                    + " Interface name: " + type.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator"
                    + " or a TypeAdapter for this type. Class name: " + type.getName();
        }
        return null;
    }
}
