/*
 * Delegate implementation that only stores the ScrollSource it was constructed with.
 */
package unnamed;

public final class ScrollSourceDelegate implements Delegate {
    public final ScrollSource source;

    public ScrollSourceDelegate(ScrollSource source) {
        this.source = source;
    }
}
