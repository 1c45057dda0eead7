/*
 * Resolves a long from text, an end position, an optional radix and a throwable.
 */
package unnamed;

public interface ValueResolver {
    long resolve(String text, int endPos, Integer preferredRadix, Throwable exception);
}
