/*
 * Turns fling gestures into swipe events for a listener in the shared SwipeConfig. Only a fling
 * along the configured axis counts, and only while the config is not locked. It reports 1 for a
 * positive velocity and 2 otherwise. Every gesture callback that returns a value returns true.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function1;

public final class SwipeGestureListener implements GestureDetector.OnGestureListener {
   public final SwipeConfig state;

   public SwipeGestureListener(SwipeConfig state) {
      this.state = state;
   }

   @Override
   public final boolean onDown(MotionEvent e) {
      // Returning true claims the touch sequence. When the detector's result is returned from a
      // touch handler, the later move and fling events then still arrive.
      return true;
   }

   @Override
   public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      SwipeConfig state = this.state;
      Function1 callback = state.listener;
      // When locked, the fling is swallowed: it still returns true but reports nothing.
      if (!state.locked) {
         // Direction 1 reacts to horizontal flings, direction 2 to vertical ones
         if (state.direction == 1) {
            // The fling must be mostly horizontal. Equal magnitudes report nothing, and so does
            // any direction value other than 1 or 2.
            if (Math.abs(velocityX) > Math.abs(velocityY)) {
               // In Android screen coordinates positive X is rightward, so a rightward fling gives
               // 1. For example, velocityX -800 with velocityY 100 gives 2, and zero velocity also
               // gives 2.
               int swipeDirection = velocityX > 0.0F ? 1 : 2;
               callback.invoke(new FlingSwipeEvent(swipeDirection));
            }
         } else if (state.direction == 2) {
            if (Math.abs(velocityY) > Math.abs(velocityX)) {
               // Positive Y is downward on screen, so a downward fling gives 1 and an upward one
               // gives 2.
               int swipeDirection = velocityY > 0.0F ? 1 : 2;
               callback.invoke(new FlingSwipeEvent(swipeDirection));
            }
         }
      }

      return true;
   }

   @Override
   public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      return true;
   }

   @Override
   public final void onLongPress(MotionEvent e) {
   }

   @Override
   public final boolean onSingleTapUp(MotionEvent e) {
      return true;
   }

   @Override
   public final void onShowPress(MotionEvent e) {
   }
}
