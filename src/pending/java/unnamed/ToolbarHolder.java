/*
 * Wraps one toolbar reference, passed at construction, as a BaseHolder.
 */
package unnamed;

public final class ToolbarHolder extends BaseHolder {
    public final androidx.appcompat.widget.c toolbar;

    public ToolbarHolder(androidx.appcompat.widget.c toolbar) {
        this.toolbar = toolbar;
    }
}
