/*
 * Declares five operations: an activity check, key removal, clearing, disposal and refresh.
 */
package unnamed;

public interface LifecycleHandler {
    boolean isActive();
    void removeKey(String key);
    void clear();
    void dispose();
    void refresh();
}
