/*
 * Exposes INITIAL_INDEX, set to zero when the class is loaded.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ProviderConstants {
    public static final int INITIAL_INDEX;

    static {
        INITIAL_INDEX = 0;
        new ConcurrentHashMap();
    }
}
