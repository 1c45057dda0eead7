/*
 * Builds Fresco PoolParams whose maximum size is taken from the JVM's maximum heap, sharing one
 * empty SparseIntArray.
 */
package unnamed;

import android.util.SparseIntArray;

import com.facebook.imagepipeline.memory.PoolParams;

public abstract class MemoryCacheFactory {
    public static final SparseIntArray emptySparseArray = new SparseIntArray(0);

    public static final PoolParams createMemoryCache() {
        long maxMemory = Runtime.getRuntime().maxMemory();
        // The heap size is capped at Integer.MAX_VALUE so the int cast cannot wrap: 256 MiB
        // (268435456) gives 201326592, and 16 MiB gives 8388608.
        int cappedMemory = (int) Math.min(maxMemory, 2147483647L);
        // Three quarters of the heap above 16 MiB, half of it otherwise.
        return new PoolParams(0, cappedMemory > 16777216 ? (cappedMemory / 4) * 3 : cappedMemory / 2, emptySparseArray);
    }
}
