package unnamed;

public final class RelayHolder {
    public final com.jakewharton.rxrelay2.a relay = new com.jakewharton.rxrelay2.a();
    /**
     * Declared after relay because field initializers run in order, and the wrapper needs the
     * relay already created.
     */
    public final SourceKindDispatcher wrapper = new SourceKindDispatcher(relay, (byte) 1);
}
