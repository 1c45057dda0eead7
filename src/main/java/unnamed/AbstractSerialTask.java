/*
 * Abstract subclass of AbstractTask that adds no members of its own.
 */
package unnamed;

public abstract class AbstractSerialTask extends AbstractTask {
}
