package unnamed;

import java.util.ArrayList;

/**
 * The shared history of interaction triggers (TimedValue2 entries, oldest first), read on the main
 * thread by AnalyticsLogger2.logTap, which looks in it for the latest lift of a touch. No file of
 * the tree adds to it yet, so it stays empty and logTap logs under the name's value.
 */
public final class InteractionHistory {
    public static final ArrayList entries = new ArrayList();

    private InteractionHistory() {
    }
}
