/*
 * Declares a single operation that supplies a raw, untyped Set of keys.
 */
package unnamed;

import java.util.Set;

public interface KeySetProvider {
  public abstract Set keys();
}
