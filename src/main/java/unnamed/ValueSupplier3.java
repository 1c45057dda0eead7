/*
 * Supplies an untyped value on demand through one get method.
 */
package unnamed;

public interface ValueSupplier3 {
    Object get();
}
