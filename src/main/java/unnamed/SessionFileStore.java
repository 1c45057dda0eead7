package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import kotlin.io.FilesKt;

public final class SessionFileStore extends FileBackedStore {
    public final String sessionId;

    public SessionFileStore(File baseDir, String sessionId, Logger3 logger) {
        // Files live in a sessions subdirectory of baseDir. The base store keeps only that
        // directory (no caller reads a store count of 128 or the logger).
        super(new File(baseDir, "sessions"));
        this.sessionId = sessionId;
    }

    public final String fileNameFor(Object entry) {
        // Sessions that carry their own API key are filed under it; all others use this store's
        // id.
        String tag = entry instanceof SessionPayload ? ((SessionPayload) entry).apiKey : sessionId;
        long timestamp = System.currentTimeMillis();
        // The name is tag_, then the UUID followed directly by the millisecond time, then
        // _v3.json.
        return tag + "_" + UUID.randomUUID().toString() + timestamp + "_" + "v3" + ".json";
    }

    @Override
    public final File getFile() {
        return file;
    }

    // What the session tracker and flusher call (DispatchRunnable2 kind 19, DispatchRunnable5 kind 27).
    public final List<File> storedFiles() {
        File[] files = file.listFiles();
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }

    /** Keeps an undelivered payload for a later flush, under this store's session id. */
    public final void store(SessionPayload payload) {
        file.mkdirs();
        FilesKt.writeBytes(new File(file, sessionId + "_" + UUID.randomUUID() + System.currentTimeMillis() + "_v3.json"), payload.toByteArray());
    }

    public final void deleteFiles(Collection<File> files) {
        files.forEach(File::delete);
    }

    /** The store holds no lock on its files: a released file only waits for the next flush. */
    public final void releaseFiles(Collection<File> files) {
    }
}
