/*
 * A final AbstractFailure subclass that declares no members of its own.
 */
package unnamed;

public final class InternalFailureException extends AbstractFailure {}
