/*
 * Implements DispatchPolicy without declaring any members of its own.
 */
package unnamed;

public final class DefaultDispatchPolicy implements DispatchPolicy {}
