package unnamed;

import app.cash.sqldelight.db.SqlDriver;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Handle to the log database file, holding the driver that has it open and a flag that starts out
 * false.
 */
public final class CachedFileHandle {
    public final SqlDriver owner;
    public final File file;
    /**
     * Atomic, so the flag can be read and set from several threads without a lock.
     */
    public final AtomicBoolean closed;

    public CachedFileHandle(SqlDriver owner, File file) {
        this.owner = owner;
        this.file = file;
        closed = new AtomicBoolean(false);
    }
}
