package unnamed;

/**
 * Base of the task types; it declares no members.
 */
public abstract class AbstractTask {
}
