/*
 * Exposes a string label through a single getter for implementing types.
 */
package unnamed;

public interface Labeled {
  String getLabel();
}
