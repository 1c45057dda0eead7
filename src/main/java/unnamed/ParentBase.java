/*
 * Abstract subclass of EcrSecureSessionState that declares no members of its own.
 */
package unnamed;

public abstract class ParentBase extends EcrSecureSessionState {}
