/*
 * Holds one process-wide cached thread pool. It creates threads on demand through
 * PoolThreadFactory with kind 0 and reuses idle ones.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ThreadPools {
   public static final ExecutorService CACHED_POOL = Executors.newCachedThreadPool(new PoolThreadFactory((byte) 0));
}
