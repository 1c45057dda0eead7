/*
 * Declares a test on a value and a peek method that returns an object.
 */
package unnamed;

public interface Matcher2 {
    boolean matches(Object value);

    Object peek();
}
