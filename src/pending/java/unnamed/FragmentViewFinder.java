/*
 * Finds views by first asking the parent container. Only when the parent reports no view does it
 * fall back to the host's own lookup, and hasView is true if either side has one.
 */
package unnamed;

import android.view.View;

public final class FragmentViewFinder extends ViewContainer {

    public final androidx.fragment.app.i host;

    public final ViewContainer parent;

    public FragmentViewFinder(androidx.fragment.app.i host, ViewContainer parent) {
        super(0);
        this.host = host;
        this.parent = parent;
    }

    @Override
    public final View findView(int id) {
        ViewContainer parent = this.parent;
        // The parent wins whenever it has a view, even if its lookup for this id returns null; the
        // host is not consulted then.
        if (parent.hasView()) {
            return parent.findView(id);
        }
        return this.host.onFindViewById(id);
    }

    @Override
    public final boolean hasView() {
        return this.parent.hasView() || this.host.onHasView();
    }
}
