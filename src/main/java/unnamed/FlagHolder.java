/*
 * Holds the AtomicBoolean it is given, so every holder of that object shares one flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder {
    public final AtomicBoolean flag;

    public FlagHolder(AtomicBoolean atomicBoolean) {
        this.flag = atomicBoolean;
    }
}
