/*
 * Single-method test that accepts or rejects any object by returning a boolean.
 */
package unnamed;

public interface ObjectPredicate2 {
  public abstract boolean apply(Object input);
}
