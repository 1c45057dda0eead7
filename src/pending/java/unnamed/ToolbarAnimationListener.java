/*
 * Animation-end listener for an action-mode host, where the kind byte chooses between two
 * completions. Kind 0 finishes hiding the action bar: it resets translations, hides the container,
 * finishes and clears the current action mode, and requests new window insets. Any other kind only
 * clears the animator and asks the container to lay out again. Both paths set currentAnimator to
 * null.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;
import androidx.core.view.ViewCompat;

public final class ToolbarAnimationListener extends BridgeUtils {
    public final byte kind;
    public final ActionModeHost toolbarHost;

    public ToolbarAnimationListener(ActionModeHost actionModeHost, byte b) {
        super();
        this.kind = b;
        this.toolbarHost = actionModeHost;
    }

    @Override // unnamed.BridgeUtils
    public final void onAnimationEnd(View view) {
        byte b = this.kind;
        ActionModeHost actionModeHost = this.toolbarHost;
        switch (b) {
            case 0:
                // Translations are reset only in overlay mode and only when a content view exists.
                if (actionModeHost.overlayMode) {
                    View view2 = actionModeHost.contentView;
                    if (view2 != null) {
                        view2.setTranslationY(0.0f);
                        actionModeHost.actionBarContainer.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE, so the container takes up no layout space after the animation.
                actionModeHost.actionBarContainer.setVisibility(8);
                actionModeHost.actionBarContainer.setTransitioning(false);
                actionModeHost.currentAnimator = null;
                ActionModeCallback actionModeCallback = actionModeHost.callback;
                if (actionModeCallback != null) {
                    // finish receives the mode before actionMode and callback are cleared, so the
                    // callback still gets the current mode.
                    actionModeCallback.finish(actionModeHost.actionMode);
                    actionModeHost.actionMode = null;
                    actionModeHost.callback = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = actionModeHost.overlayLayout;
                if (actionBarOverlayLayout != null) {
                    // Requests insets again so the overlay layout is recomputed now that the bar
                    // is gone.
                    ViewCompat.requestApplyInsets(actionBarOverlayLayout);
                    return;
                }
                return;
            default:
                actionModeHost.currentAnimator = null;
                actionModeHost.actionBarContainer.requestLayout();
                return;
        }
    }
}
