package unnamed;

/**
 * The event gate a WindowCallbackWrapper holds: while enabled is false, the wrapper consumes key and touch events
 * without forwarding them. Written from its one caller, which reads the flag and nothing else.
 */
public final class PairItem {
    public boolean enabled;
}
