package unnamed;

/**
 * What an InteractionTrigger records about its start: the uptime it started at (milliseconds, as
 * its toString prints it), its name and its kind.
 */
public final class TriggerRecord {
    public final long uptime;
    public final String name;
    private final TriggerKind kind;

    public TriggerRecord(long uptime, String name, TriggerKind kind) {
        this.uptime = uptime;
        this.name = name;
        this.kind = kind;
    }

    public final TriggerKind getKind() {
        return this.kind;
    }
}
