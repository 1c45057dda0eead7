/*
 * Single-method source returning an untyped Object on each get call.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
