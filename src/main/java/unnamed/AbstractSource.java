/*
 * Abstract supplier whose subclasses each return one untyped value from get().
 */
package unnamed;

public abstract class AbstractSource {
  public abstract Object get();
}
