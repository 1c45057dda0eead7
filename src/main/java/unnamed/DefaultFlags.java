/*
 * Supplies default flag answers for subclasses: not suppressed, and priority zero.
 */
package unnamed;

public abstract class DefaultFlags {
  public boolean isSuppressed() {
    return false;
  }

  public int getPriority() {
    return 0;
  }
}
