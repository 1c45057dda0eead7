/*
 * Callback that is given a feature key and its new enabled value when that value changes.
 */
package unnamed;

public interface FlagListener {
    void onValueChanged(String featureKey, boolean enabled);
}
