/*
 * Mutable record of an owner, a deadline and a cancelled flag, filled in by callers.
 */
package unnamed;

public final class TimedTask extends AsnUtils {
    public PointerInputChangeState owner;
    public long deadline;
    public boolean cancelled;

    public TimedTask() {
    }
}
