/*
 * Interface that turns a value into another value with the help of a DensityConverter, and is also
 * Identifiable.
 */
package unnamed;

public interface Transformer3 extends Identifiable {
    Object transform(DensityConverter converter, Object value);
}
