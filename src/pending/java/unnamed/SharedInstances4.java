/*
 * Creates one shared SharedState and one SharedRegistry when the class initializes.
 */
package unnamed;

public abstract class SharedInstances4 {
    public static final SharedState state = new SharedState();
    public static final SharedRegistry registry = new SharedRegistry();
}
