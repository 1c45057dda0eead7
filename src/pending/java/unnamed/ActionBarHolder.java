/*
 * Mutable pair of presenter and action bar view; hasActionBarView is true only while a view is
 * assigned.
 */
package unnamed;

import com.squareup.marin.widgets.MarinBaseActionBarView;

public final class ActionBarHolder {
    public ActionBarPresenter presenter;
    public MarinBaseActionBarView actionBarView;

    public final boolean hasActionBarView() {
        return this.actionBarView != null;
    }
}
