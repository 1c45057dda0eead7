/*
 * Declares an empty final class that has no fields or methods.
 */
package shadow.com.squareup;

public final class a {
}
