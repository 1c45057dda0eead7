/*
 * A LoggedEvent whose two constructors pass their arguments straight to the parent, taking them in
 * different orders.
 */
package unnamed;

import com.squareup.eventstream.v1.EventStream;

public final class LegacyEventName extends LoggedEvent {
    /**
     * Prefixes the given name, so "tap" becomes "legacy:tap", and always marks the event as
     * ACTION.
     */
    public static LegacyEventName forLegacyName(String legacyEventName) {
        return new LegacyEventName("legacy:".concat(legacyEventName), EventStream.Name.ACTION);
    }
    
    public LegacyEventName(final EventStream.Name name, final String s, final int i) {
        super(name, s, i);
    }
    
    public LegacyEventName(final String s, final EventStream.Name eventStream$Name) {
        super(s, eventStream$Name);
    }
}
