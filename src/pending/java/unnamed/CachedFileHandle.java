package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handle to a cached file, holding its owning cache and a flag that starts out false.
 */
public final class CachedFileHandle {
    public final FileCache owner;
    public final File file;
    /**
     * Atomic, so the flag can be read and set from several threads without a lock.
     */
    public final AtomicBoolean closed;

    public CachedFileHandle(FileCache owner, File file) {
        this.owner = owner;
        this.file = file;
        closed = new AtomicBoolean(false);
    }
}
