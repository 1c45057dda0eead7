package unnamed;

/**
 * Listens to a screen's events.
 */
public interface ScreenEvent {
}
