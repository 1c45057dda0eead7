/*
 * Listens for accessibility state changes on a React view group, and when accessibility is
 * switched off it asks ComposeEffects to update accessibility for each direct child.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;

import com.facebook.react.views.view.ReactViewGroup;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {
      @Override
      public void onAccessibilityStateChanged(boolean enabled) {
         ViewGroup.LayoutParams layoutParams = ReactViewGroup.v;
         // Turning accessibility on does nothing. Only its direct children are visited, not deeper
         // descendants.
         if(!enabled) {
            ViewGroup group = this.viewGroup;
            // The child count is read once, so the loop assumes the children are not added or
            // removed while it runs.
            int childCount = group.getChildCount();

            for(int index = 0; index < childCount; ++index) {
               ComposeEffects.updateAccessibility(group.getChildAt(index));
            }
         }

      }

    public final ReactViewGroup viewGroup;

    public AccessibilityStateListener(ReactViewGroup reactViewGroup) {
        this.viewGroup = reactViewGroup;
    }

}
