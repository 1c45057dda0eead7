/*
 * Extends Identifiable with one accessor that returns an untyped value.
 */
package unnamed;

public interface ValueProvider2 extends Identifiable {
    Object getValue();
}
