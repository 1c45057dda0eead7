/*
 * Single-method callback taking an event name and a boolean flag.
 */
package unnamed;

public interface EventCallback {
    void onEvent(String eventName, boolean shouldStart);
}
