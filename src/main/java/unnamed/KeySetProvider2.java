/*
 * Single-method contract that supplies a raw Set of keys.
 */
package unnamed;

import java.util.Set;

public interface KeySetProvider2 {
  Set keys();
}
