/*
 * Callback that receives a ListenerEvent through its single onEvent method.
 */
package unnamed;

public interface EventListener3 {
    void onEvent(ListenerEvent event);
}
