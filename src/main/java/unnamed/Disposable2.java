/*
 * A single-method contract for releasing whatever the implementer holds.
 */
package unnamed;

public interface Disposable2 {
    void dispose();
}
