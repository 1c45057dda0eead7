/*
 * Abstract base that adds nothing of its own; subclasses implement EmvEvent directly.
 */
package unnamed;

public abstract class AbstractInterceptor implements EmvEvent {
}
