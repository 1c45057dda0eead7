/*
 * Editor-action listener that, for any action id or key event, calls p() on the stored search view
 * and returns true to report the action handled.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.swmansion.rnscreens.CustomSearchView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final CustomSearchView searchView;

    public SearchEditorActionListener(CustomSearchView customSearchView) {
        this.searchView = customSearchView;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        this.searchView.p();
        return true;
    }
}
