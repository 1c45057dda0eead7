/*
 * Every NamedLock built with the same name gets the same ReentrantLock. The lock comes from a
 * static name-to-lock map that is filled lazily under LOCKS_MUTEX, and nothing in this class
 * removes entries. A VariantWrapper keyed by the name is created only when logging is requested.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class NamedLock {
    public static final LinkedHashMap LOCKS;
    public static final SandboxEnvironmentConfig LOCKS_MUTEX;
    public final ReentrantLock lock;
    public final VariantWrapper logger;

    static {
        LOCKS_MUTEX = new SandboxEnvironmentConfig();
        LOCKS = new LinkedHashMap();
    }

    public NamedLock(String name, boolean logging) {
        ReentrantLock namedLock;
        // One shared lock per name.
        synchronized (LOCKS_MUTEX) {
            LinkedHashMap linkedHashMap = LOCKS;
            Object obj = linkedHashMap.get(name);
            if (obj == null) {
                obj = new ReentrantLock();
                linkedHashMap.put(name, obj);
            }
            namedLock = (ReentrantLock) obj;
        }
        this.lock = namedLock;
        // logger stays null when logging is false.
        this.logger = logging ? new VariantWrapper(name) : null;
    }
}
