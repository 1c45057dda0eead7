package unnamed;

/**
 * A Metron event tracker over the Metron logger and the uuid generator. Written from its caller (the
 * component's switching factory kind 6); no file asks for the kind and none calls a member.
 */
public final class MetronEventTracker {
    public final MetronLogger metronLogger;
    public final UuidGenerator uuidGenerator;

    public MetronEventTracker(MetronLogger metronLogger, UuidGenerator uuidGenerator) {
        this.metronLogger = metronLogger;
        this.uuidGenerator = uuidGenerator;
    }
}
