package unnamed;

import com.squareup.owners.Team;

import java.util.Map;

/**
 * What a tracer is asked for with: the team that owns it and the tags its spans carry.
 */
public final class TracerConfig {
    public final Team owner;
    public final Map<String, String> tags;

    public TracerConfig(Team owner, Map<String, String> tags) {
        this.owner = owner;
        this.tags = tags;
    }
}
