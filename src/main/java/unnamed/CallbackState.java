/*
 * Holds a drawer's mutable state in public fields: an enabled flag, eight slot references, start
 * and end callbacks and a target rectangle. The setters assign with no checks and accept null.
 * Only the enabled flag has a getter, so the slots, callbacks and target are read straight from
 * the fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackState implements DrawerState {
  public boolean enabled;

  public DrawerSlot firstSlot;

  public DrawerSlot secondSlot;

  public DrawerSlot thirdSlot;

  public DrawerSlot fourthSlot;

  public DrawerSlot fifthSlot;

  public DrawerSlot sixthSlot;

  public DrawerSlot seventhSlot;

  public DrawerSlot eighthSlot;

  public Function1 onStart;

  public Function1 onEnd;

  public Rect2 target;

  @Override
  public final void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public final void setTarget(Rect2 target) {
    this.target = target;
  }

  @Override
  public final void setOnStart(Function1 onStart) {
    this.onStart = onStart;
  }

  @Override
  public final boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public final void setOnEnd(Function1 onEnd) {
    this.onEnd = onEnd;
  }
}
