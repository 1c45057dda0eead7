/*
 * Supplier of a boxed Double value through its single get method.
 */
package unnamed;

public interface DoubleSupplier {
    Double get();
}
