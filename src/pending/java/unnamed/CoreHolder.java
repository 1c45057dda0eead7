/*
 * Holds a volatile CoreComponent and, when the class loads, registers a callback under the core
 * key in the default registry.
 */
package unnamed;

public abstract class CoreHolder {
    public static volatile CoreComponent instance;

    static {
        ComponentRegistry.DEFAULT.register(RegistryKeys.coreKey(), new RegistrationCallback((byte) 3));
    }
}
