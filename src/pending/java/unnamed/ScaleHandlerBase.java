/*
 * Empty abstract subclass of AbstractHandler with no members of its own.
 */
package unnamed;

public abstract class ScaleHandlerBase extends AbstractHandler {
}
