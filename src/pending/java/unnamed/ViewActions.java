/*
 * A shared instance whose applyToView passes its view straight to ViewHelper.apply.
 */
package unnamed;

import android.view.View;

public final class ViewActions {
    public static final ViewActions instance = new ViewActions();

    public final void applyToView(View view) {
        ViewHelper.apply(view);
    }
}
