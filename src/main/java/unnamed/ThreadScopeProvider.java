package unnamed;

public abstract class ThreadScopeProvider {
    public static final ThreadLocal CURRENT = new ThreadLocal();

    /**
     * Creates one kotlinx.coroutines.BlockingEventLoop per thread on first use and returns that same scope on later
     * calls.
     */
    public static kotlinx.coroutines.EventLoop current() {
        kotlinx.coroutines.EventLoop scope = (kotlinx.coroutines.EventLoop) CURRENT.get();
        if (scope == null) {
            kotlinx.coroutines.BlockingEventLoop scopeImpl = new kotlinx.coroutines.BlockingEventLoop(Thread.currentThread());
            CURRENT.set(scopeImpl);
            return scopeImpl;
        }
        return scope;
    }
}
