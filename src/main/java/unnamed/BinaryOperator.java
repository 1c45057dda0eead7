/*
 * Combines two untyped values into a single untyped result.
 */
package unnamed;

public interface BinaryOperator {
  Object apply(Object first, Object second);
}
