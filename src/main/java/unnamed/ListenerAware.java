/*
 * Identifiable object that accepts a ScreenEvent as its listener.
 */
package unnamed;

public interface ListenerAware extends Identifiable {
    void setListener(ScreenEvent screenEvent);
}
