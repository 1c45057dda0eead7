package unnamed;

/**
 * A role that {@link DelegateHolder} takes on; no caller reaches a member through it.
 */
public interface SettingsHandler {
}
