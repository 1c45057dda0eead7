package unnamed;

/**
 * Base of the generated message classes (GeneratedMessageBase); its subclasses call none of its members.
 */
public abstract class BaseMessage {
}
