package unnamed;

/**
 * Base of the processing modes; it declares no members.
 */
public abstract class ProcessingModeBase {
}
