/*
 * Declares an empty interface that has no methods or constants.
 */
package shadow.com.squareup;

public interface b {
}
