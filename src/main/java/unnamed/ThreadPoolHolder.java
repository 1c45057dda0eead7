/*
 * Holds one shared DispatchExecutor in a singleton, plus pool sizes derived from the processor
 * count at class load. With 8 processors, CORE_POOL_SIZE is 9 and MAX_POOL_SIZE is 17.
 */
package unnamed;

public final class ThreadPoolHolder {
    public static final int CORE_POOL_SIZE;
    public static final ThreadPoolHolder INSTANCE;
    public static final int MAX_POOL_SIZE;
    public final DispatchExecutor pool = new DispatchExecutor((byte) 2);

    static {
        INSTANCE = new ThreadPoolHolder();
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        CORE_POOL_SIZE = availableProcessors + 1;
        MAX_POOL_SIZE = availableProcessors * 2 + 1;
    }
}
