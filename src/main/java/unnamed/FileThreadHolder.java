package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The SDK's file thread: one single-thread executor that file reads and writes (the latest
 * location store, the persistent factory) run on, one per holder. Written from its callers.
 */
public final class FileThreadHolder {
    public final Executor ioExecutor = Executors.newSingleThreadExecutor();
}
