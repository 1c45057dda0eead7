/*
 * Abstract base whose subclasses supply one no-argument run operation.
 */
package unnamed;

public abstract class AbstractAction {
    public abstract void run();
}
