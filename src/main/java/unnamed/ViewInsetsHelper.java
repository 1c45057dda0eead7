/*
 * Forwards state-description and window-inset calls to a View and returns the View's own results;
 * the state-description calls need API level 30.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsetsHelper {
   public static CharSequence stateDescriptionOf(View v) {
      return v.getStateDescription();
   }

   public static void setStateDescription(View v, CharSequence stateDescription) {
      v.setStateDescription(stateDescription);
   }

   public static WindowInsets dispatchWindowInsets(View v, WindowInsets windowInsets) {
      return v.dispatchApplyWindowInsets(windowInsets);
   }
}
