/*
 * Supplies a string on demand through a single getter.
 */
package unnamed;

public interface TextProvider {
    public abstract String getText();
}
