/*
 * Single-method interface that maps one untyped value to another.
 */
package unnamed;

public interface Transformer2 {
   Object apply(Object value);
}
