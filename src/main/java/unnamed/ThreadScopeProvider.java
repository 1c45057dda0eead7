package unnamed;

public abstract class ThreadScopeProvider {
    public static final ThreadLocal CURRENT = new ThreadLocal();

    /**
     * Creates one BlockingThreadScope per thread on first use and returns that same scope on later
     * calls.
     */
    public static ThreadScope current() {
        ThreadScope scope = (ThreadScope) CURRENT.get();
        if (scope == null) {
            BlockingThreadScope scopeImpl = new BlockingThreadScope(Thread.currentThread());
            CURRENT.set(scopeImpl);
            return scopeImpl;
        }
        return scope;
    }
}
