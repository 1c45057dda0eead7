package unnamed;

import java.io.File;
import java.util.UUID;

public final class SessionFileStore extends FileBackedStore {
    public final String sessionId;

    public SessionFileStore(File baseDir, String sessionId, Logger3 logger) {
        // Files live in a sessions subdirectory of baseDir. The value 128 and the logger are
        // passed to the base store.
        super(new File(baseDir, "sessions"), 128, logger, null);
        this.sessionId = sessionId;
    }

    @Override
    public final String fileNameFor(EventRecord entry) {
        // Events that carry their own session id are filed under it; all others use this store's
        // id.
        String tag = entry instanceof SessionEvent ? ((SessionEvent) entry).sessionId : sessionId;
        long timestamp = System.currentTimeMillis();
        // The name is tag_, then the UUID followed directly by the millisecond time, then
        // _v3.json.
        return tag + "_" + UUID.randomUUID().toString() + timestamp + "_" + "v3" + ".json";
    }
}
