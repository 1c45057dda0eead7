/*
 * Holds pointer-input state: the constructor passes this object into a new pointer.c, leaving
 * callback, pendingJob and pressed mutable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PointerInputState implements ModifierElement2 {
   public final androidx.compose.ui.input.pointer.c pointerInput;
   public Function1 callback;
   public CycleCollector pendingJob;
   public boolean pressed;

   public PointerInputState() {
      this.pointerInput = new androidx.compose.ui.input.pointer.c(this);
   }
}
