/*
 * Sets one of two picker flags and repaints the matching area: below dividerBottom for direction
 * 1, above dividerTop for direction 2. In state 1 a run sets the flag once. In state 2 it toggles
 * the flag and, when turning it on, reposts itself after the pressed-state duration. stopScrolling
 * cancels pending runs and sets state and direction back to 0.
 */
package unnamed;

import android.view.ViewConfiguration;

import com.squareup.noho.NohoNumberPicker;

public final class NumberPickerHoldRunnable implements Runnable {
   /**
    * 0 means none, 1 the area below dividerBottom, 2 the area above dividerTop; any other value
    * makes run do nothing.
    */
   public byte direction;
   public final NohoNumberPicker picker;
   public byte state;

   public NumberPickerHoldRunnable(NohoNumberPicker picker) {
      this.picker = picker;
   }

   public final void stopScrolling() {
      this.state = 0;
      this.direction = 0;
      NohoNumberPicker picker = this.picker;
      // Removes any delayed run posted in state 2 so it cannot toggle a flag after the stop.
      picker.removeCallbacks(this);
      if(picker.pendingInvalidate) {
         picker.pendingInvalidate = false;
         picker.invalidate(0, picker.dividerBottom, picker.getRight(), picker.getBottom());
      }

      // This flag is cleared without repainting the top area, unlike pendingInvalidate above.
      picker.pendingRelayout = false;
   }

   @Override
   public final void run() {
      byte state = this.state;
      NohoNumberPicker picker = this.picker;
      if(state == 1) {
         byte direction = this.direction;
         if(direction == 1) {
            picker.pendingInvalidate = true;
            picker.invalidate(0, picker.dividerBottom, picker.getRight(), picker.getBottom());
         } else if(direction == 2) {
            picker.pendingRelayout = true;
            picker.invalidate(0, 0, picker.getRight(), picker.dividerTop);
         }
      } else if(state == 2) {
         byte direction = this.direction;
         if(direction == 1) {
            // Keeps blinking the pressed state until stopped
            if(!picker.pendingInvalidate) {
               picker.postDelayed(this, ViewConfiguration.getPressedStateDuration());
            }

            // Trace from false: this run posts itself and sets true; the delayed run sees true,
            // skips posting and sets false, ending the cycle.
            picker.pendingInvalidate ^= true;
            picker.invalidate(0, picker.dividerBottom, picker.getRight(), picker.getBottom());
         } else if(direction == 2) {
            if(!picker.pendingRelayout) {
               picker.postDelayed(this, ViewConfiguration.getPressedStateDuration());
            }

            picker.pendingRelayout ^= true;
            picker.invalidate(0, 0, picker.getRight(), picker.dividerTop);
         }
      }

   }
}
