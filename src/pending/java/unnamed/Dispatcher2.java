package unnamed;

public final class Dispatcher2 {
    public final StateHolder bus;

    public static final DispatchConfig DEFAULT_CONFIG = new DispatchConfig(true, null, null);

    public Dispatcher2() {
        this.bus = new StateHolder(DEFAULT_CONFIG);
    }

    public void dispatch(final DispatchExecutor executor, final androidx.core.util.Consumer listener) {
        final ListenerDispatch wrapped = new ListenerDispatch((byte)1, listener);
        this.bus.addListenerOn(executor, wrapped);
    }


    /**
     * Declared after DEFAULT_CONFIG so that the config is already set when this constructor runs
     * during class initialization.
     */
    public static final Dispatcher2 INSTANCE = new Dispatcher2();
    
}
