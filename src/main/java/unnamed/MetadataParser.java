package unnamed;

import com.google.gson.Gson;

/**
 * What the user journey metadata plugin turns a journey's stored metadata into log fields with:
 * its Gson, and the Metron logger it reports a failure to.
 */
public final class MetadataParser {
    public final Gson gson;
    public final MetronLogger logger;

    public MetadataParser(Gson gson, MetronLogger logger) {
        this.gson = gson;
        this.logger = logger;
    }
}
