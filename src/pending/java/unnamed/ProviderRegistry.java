/*
 * Loading this class dispatches a RegistryAction of kind 2 to the DispatchExecutor through
 * Dispatcher2, which happens once per class load. registry is volatile, so every thread reads its
 * latest value.
 */
package unnamed;

public abstract class ProviderRegistry {
    public static volatile ComponentCollection registry;

    static {
        Dispatcher2 dispatcher = Dispatcher2.INSTANCE;
        DispatchExecutor executor = DispatchExecutor.getInstance();
        dispatcher.dispatch(executor, new RegistryAction((byte) 2));
    }
}
