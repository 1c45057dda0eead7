package unnamed;

import com.squareup.owners.Team;

/**
 * A named value that MetronLogger logs, with the team that owns it. Written from its callers
 * (OwnedNamedValue).
 */
public abstract class OwnedEntry implements LogMessage {
    public final Team team;

    protected OwnedEntry(Team team) {
        this.team = team;
    }

    public abstract String getName();
}
