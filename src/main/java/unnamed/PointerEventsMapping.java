/*
 * Builds a lookup from PointerEvents ordinals to case numbers 1 through 4, for AUTO, BOX_ONLY,
 * NONE and BOX_NONE in that order.
 */
package unnamed;

import com.facebook.react.uimanager.PointerEvents;

public abstract class PointerEventsMapping {
  public static final int[] $SwitchMap$com$facebook$react$uimanager$PointerEvents;

  static {
    int[] ordinals = new int[PointerEvents.values().length];
    // A constant missing at runtime is skipped, which leaves its slot at 0, and 0 matches no case.
    try {
      ordinals[PointerEvents.AUTO.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[PointerEvents.BOX_ONLY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[PointerEvents.NONE.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[PointerEvents.BOX_NONE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$com$facebook$react$uimanager$PointerEvents = ordinals;
  }
}
