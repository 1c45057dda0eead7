package unnamed;

/**
 * Base of the hook interfaces; it declares no members.
 */
public interface HookBase {
}
