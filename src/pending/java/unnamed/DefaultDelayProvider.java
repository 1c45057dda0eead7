package unnamed;

/**
 * Declares no members, so every DelayProvider behaviour it has comes from that interface
 * unchanged.
 */
public final class DefaultDelayProvider implements DelayProvider {}
