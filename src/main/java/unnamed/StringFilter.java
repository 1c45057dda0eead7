/*
 * Declares paired tests that accept or reject a given string.
 */
package unnamed;

public interface StringFilter {
    boolean accepts(String str);

    boolean rejects(String str);
}
