/*
 * Holds the three HashMaps it is given, keeping the same references, so callers share the maps and
 * see each other's changes.
 */
package unnamed;

import java.util.HashMap;

public final class IndexedMaps {
    public final HashMap entries;
    public final HashMap aliases;
    public final HashMap tags;

    public IndexedMaps(HashMap entries, HashMap aliases, HashMap tags) {
        this.entries = entries;
        this.aliases = aliases;
        this.tags = tags;
    }
}
