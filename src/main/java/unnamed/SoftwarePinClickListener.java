/*
 * Click listener for a SoftwarePinView that reports either a cancel click or an accessibility
 * click to the view's current API listener, chosen by kind.
 */
package unnamed;

import android.view.View;

import com.squareup.pinpad.dialog.SoftwarePinView;

public final class SoftwarePinClickListener extends ClickHandler {

    public final SoftwarePinView pinView;
    /**
     * 0 sends pinCancelClicked; any other value sends pinAccessibilityClicked.
     */
    public final byte kind;

    public SoftwarePinClickListener(SoftwarePinView pinView, byte kind) {
        this.kind = kind;
        this.pinView = pinView;
    }

    @Override
    public final void onViewClicked(View v) {
        // Throws NullPointerException on a null view before anything else runs.
        v.getClass();
        switch (kind) {
            case 0:
                {
                    var pinView = this.pinView;
                    // The listener is fetched on every click, so a click while no listener is set
                    // is dropped.
                    PinPadCallbacks listener = pinView.getApiListener();
                    if (listener != null) {
                        listener.pinCancelClicked();
                    }
                }
                return;
            default:
                {
                    var pinView = this.pinView;
                    PinPadCallbacks listener = pinView.getApiListener();
                    if (listener != null) {
                        listener.pinAccessibilityClicked();
                    }
                }
        }
    }
}
