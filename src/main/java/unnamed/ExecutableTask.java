/*
 * Subinterface of ViewTransformer that declares no members of its own.
 */
package unnamed;

public interface ExecutableTask extends ViewTransformer {
}
