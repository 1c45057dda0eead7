package unnamed;

import com.google.gson.Gson;

import java.util.concurrent.Executor;

/**
 * The SDK's default persistent factory: values kept as Gson JSON in files, written on the file
 * thread's executor and reported back on the main thread. The latest location store takes it; no
 * member is called.
 */
public final class PersistentFactory {
    /** What a persistent file holds for no value: no bytes. */
    public static final byte[] nullValueBytes = new byte[0];

    public final Gson gson;
    public final Executor fileExecutor;
    public final MainThreadExecutor mainThread;

    public PersistentFactory(Gson gson, Executor fileExecutor, MainThreadExecutor mainThread) {
        this.gson = gson;
        this.fileExecutor = fileExecutor;
        this.mainThread = mainThread;
    }
}
