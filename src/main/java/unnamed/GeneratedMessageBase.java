/*
 * Abstract subclass of BaseMessage that declares no members of its own.
 */
package unnamed;

public abstract class GeneratedMessageBase extends BaseMessage {}
