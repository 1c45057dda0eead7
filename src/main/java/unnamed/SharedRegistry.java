package unnamed;

import java.util.HashMap;

public abstract class SharedRegistry {
    /**
     * HashMap is not thread-safe; shared access goes through lock.
     */
    public static final HashMap cache = new HashMap<>();
    public static final Object lock = new Object();
}
