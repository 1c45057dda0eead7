/*
 * Adds nothing of its own to its superclass y9b.
 */
package unnamed;

public abstract class AbstractBaseEvent extends y9b {}
