package unnamed;

import com.google.gson.Gson;

import java.io.File;

/**
 * The file the journey repository saves its journeys to, and the Gson that writes and reads them.
 */
public final class GsonStorage {
    public final File file;
    public final Gson gson;

    public GsonStorage(File file, Gson gson) {
        this.file = file;
        this.gson = gson;
    }
}
