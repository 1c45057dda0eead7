package unnamed;

import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Where the latest device location is kept between sessions: a Gson file in the files directory,
 * through the persistent factory, on the file thread's executor. The validated location cache
 * takes it; no member is called.
 */
public final class LatestLocationStore {
    public final Gson gson;
    public final File filesDirectory;
    public final PersistentFactory persistentFactory;
    public final Executor fileExecutor;

    public LatestLocationStore(Gson gson, File filesDirectory, PersistentFactory persistentFactory, Executor fileExecutor) {
        this.gson = gson;
        this.filesDirectory = filesDirectory;
        this.persistentFactory = persistentFactory;
        this.fileExecutor = fileExecutor;
    }
}
