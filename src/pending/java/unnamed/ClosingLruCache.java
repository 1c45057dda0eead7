/*
 * LRU cache of prepared statements keyed by SQL string. A miss prepares the statement on the
 * owner's connection. An entry leaving the cache has its old value closed before the base class is
 * notified.
 */
package unnamed;

public final class ClosingLruCache extends BaseLruCache {
    public final CachingDriver owner;

    public ClosingLruCache(CachingDriver cachingDriver) {
        // Capacity of 25 entries, enforced by BaseLruCache.
        super(25);
        this.owner = cachingDriver;
    }

    @Override
    public final Object create(Object obj) {
        String str = (String) obj;
        str.getClass();
        return owner.connection.prepareStatement(str);
    }

    @Override
    public final void entryRemoved(boolean evicted, Object obj, Object obj2, Object obj3) {
        try {
            String str = (String) obj;
            AutoCloseable sqlCursor2 = (SqlCursor2) obj2;
            SqlCursor2 sqlCursor22 = (SqlCursor2) obj3;
            str.getClass();
            sqlCursor2.getClass();
            // The outgoing statement is closed whether it was evicted or replaced; the new value,
            // if any, stays open.
            sqlCursor2.close();
            super.entryRemoved(evicted, str, sqlCursor2, sqlCursor22);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception from close() without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
