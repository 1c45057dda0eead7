package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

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
    /** The file the latest location is written to, and the JSON last written there (TaggedRunnable case 20 writes both). */
    public final PersistentFile persistentFile;
    /** The store's Gson adapter for the stored location. */
    public final TypeAdapter<StoredLocation> jsonAdapter;

    public LatestLocationStore(Gson gson, File filesDirectory, PersistentFactory persistentFactory, Executor fileExecutor) {
        this.gson = gson;
        this.filesDirectory = filesDirectory;
        this.persistentFactory = persistentFactory;
        this.fileExecutor = fileExecutor;
        this.persistentFile = new PersistentFile(new File(filesDirectory, "latest-location.json"));
        this.jsonAdapter = gson.getAdapter(StoredLocation.class);
    }

    /** One value kept as JSON in a file: the file, and the JSON last written to it (null for no value). */
    public static final class PersistentFile {
        public final File file;
        public volatile String cachedValue;

        public PersistentFile(File file) {
            this.file = file;
        }
    }
}
