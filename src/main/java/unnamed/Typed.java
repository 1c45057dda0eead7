/*
 * A single-method contract for objects that report their ValueType through getType().
 */
package unnamed;

public interface Typed {
    ValueType getType();
}
