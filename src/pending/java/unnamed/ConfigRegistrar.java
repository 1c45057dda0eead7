/*
 * Class loading dispatches DispatchTask kind 1 through Dispatcher2 onto DispatchExecutor's
 * instance.
 */
package unnamed;

public abstract class ConfigRegistrar {

    public static volatile ComponentCollection instance;

    static {
        Dispatcher2.INSTANCE.dispatch(DispatchExecutor.getInstance(), new DispatchTask((byte) 1));
    }

}
