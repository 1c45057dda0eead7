/*
 * Declares a single function that maps one double to another.
 */
package unnamed;

public interface DoubleTransform {

    double transform(double p1);
}
