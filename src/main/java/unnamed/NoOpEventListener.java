/*
 * FlagListener that only rejects a null key; all instances are equal with hash code 0, so any one
 * can replace another.
 */
package unnamed;

import java.util.Objects;

/**
 * Listener that ignores every value change.
 */
public final class NoOpEventListener implements FlagListener {
  @Override
  public final void onValueChanged(String key, boolean newValue) {
    Objects.requireNonNull(key);
  }

  @Override
  public final boolean equals(Object o) {
    return (o != null) && (o instanceof NoOpEventListener);
  }

  @Override
  public final int hashCode() {
    return 0;
  }
}
