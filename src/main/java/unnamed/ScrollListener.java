/*
 * A callback pair that reports scroll progress and scroll limits.
 */
package unnamed;

public interface ScrollListener {
    public void onScrollLimit(int x, int y, int delta, boolean reached);
    public void onScrollProgress(int x, int y, int deltaX, int deltaY);
}
