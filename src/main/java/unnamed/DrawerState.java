package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A drawer's state as CallbackState holds it: whether it is enabled, its target bounds and the
 * callbacks run when it starts and ends.
 */
public interface DrawerState {
  void setEnabled(boolean enabled);

  void setTarget(Rect2 target);

  void setOnStart(Function1 onStart);

  boolean isEnabled();

  void setOnEnd(Function1 onEnd);
}
