/*
 * Plain mutable holder for an enabled flag, a counter, and visible and dirty markers.
 */
package unnamed;

public final class PendingState {
    public boolean enabled;
    public int count = 0;
    public boolean visible = false;
    public boolean dirty = false;
}
