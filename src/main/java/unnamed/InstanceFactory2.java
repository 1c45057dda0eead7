/*
 * Contract for building a new object from a single argument.
 */
package unnamed;

public interface InstanceFactory2 {
    Object newInstance(Object obj);
}
