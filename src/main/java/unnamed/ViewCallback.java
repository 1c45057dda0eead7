/*
 * Callback contract for a view being attached, detached, and for a reset with no view.
 */
package unnamed;

import android.view.View;

public interface ViewCallback {
   void onAttach(View view);

   void onDetach(View view);

   void onReset();
}
