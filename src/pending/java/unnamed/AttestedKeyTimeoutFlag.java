package unnamed;

public final class AttestedKeyTimeoutFlag extends IntFlag2 {
    /**
     * The default is 2000, in milliseconds as the flag key states.
     */
    public static final AttestedKeyTimeoutFlag INSTANCE = new AttestedKeyTimeoutFlag("cardreaders-secure-session-attested-key-timeout-ms", new DefaultFlagProvider(), 2000, 24);

    public AttestedKeyTimeoutFlag(String s, FlagDefaultProvider flagDefaultProvider, int v, int flags) {
        super(s, flagDefaultProvider, v, flags);
    }
}
