/*
 * Shares one static ThreadLocal; each thread reads and writes its own value.
 */
package unnamed;

public abstract class ThreadLocalHolder2 {
    public static final ThreadLocal INSTANCE = new ThreadLocal();
}
