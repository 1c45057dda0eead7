/*
 * A single no-argument operation that returns an untyped result.
 */
package unnamed;

public interface Executable2 {
    Object execute();
}
