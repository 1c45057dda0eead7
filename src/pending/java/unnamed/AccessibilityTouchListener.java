/*
 * When touch exploration is switched on or off, changes the accessibility importance of the
 * layout's d view, but only when the layout's text view has input type 0.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.google.android.material.textfield.e;

public final class AccessibilityTouchListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final e inputLayout;

    public AccessibilityTouchListener(e inputLayout) {
        this.inputLayout = inputLayout;
    }

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        e layout = this.inputLayout;
        TextView editText = layout.h;
        // Nothing changes until the layout has a text view.
        if (editText != null) {
            // Only non-editable fields hide the end icon from touch exploration.
            if (editText.getInputType() == 0) {
                // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO and 1 is YES, so the view is hidden
                // from accessibility while touch exploration is on.
                layout.d.setImportantForAccessibility(z ? 2 : 1);
            }
        }
    }
}
