/*
 * Tells React Native which pointer events a view accepts, choosing by the kind byte: follow a
 * dimming view, delegate to another provider, or return a fixed value.
 */
package unnamed;

import com.facebook.react.uimanager.PointerEvents;
import com.facebook.react.uimanager.ReactPointerEventsView;
import com.swmansion.rnscreens.bottomsheet.DimmingView;

public final class PointerEventsProvider implements ReactPointerEventsView {
   /**
    * 0 follows a dimming view, 1 delegates to a provider held in source, and any other value
    * returns source itself.
    */
   public final byte kind;
   public Object source;

   public PointerEventsProvider(DimmingView dimmingView) {
      this.kind = 0;
      this.source = dimmingView;
   }

   /**
    * Only kind 2 gets a preset value here. Other kinds start with source null, so kind 1 answers
    * NONE and the rest answer null until source is assigned.
    */
   public PointerEventsProvider(byte kind) {
      this.kind = kind;
      switch (kind) {
         case 2:
            this.source = PointerEvents.BOX_NONE;
            return;
         default:
            return;
      }
   }

   @Override
   public final PointerEvents getPointerEvents() {
      switch (this.kind) {
         case 0: {
            DimmingView dimmingView = (DimmingView) this.source;
            PointerEvents result;
            if (dimmingView.getBlockGestures$cashier()) {
               result = PointerEvents.AUTO;
            } else {
               result = PointerEvents.NONE;
            }

            return result;
         }
         case 1: {
            PointerEventsProvider inner = (PointerEventsProvider)this.source;
            PointerEvents result;
            if (inner != null) {
               result = inner.getPointerEvents();
               if (result != null) {
                  return result;
               }
            }

            result = PointerEvents.NONE;
            return result;
         }
         default:
            return (PointerEvents)this.source;
      }
   }
}
