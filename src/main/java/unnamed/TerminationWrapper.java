/*
 * Wraps a TerminationReason as an Outcome2. Construction throws NullPointerException through the
 * getClass call when the reason is null.
 */
package unnamed;

import com.squareup.userjourney.TerminationReason;

public final class TerminationWrapper implements Outcome2 {
    public final TerminationReason reason;

    public TerminationWrapper(TerminationReason terminationReason) {
        terminationReason.getClass();
        this.reason = terminationReason;
    }
}
