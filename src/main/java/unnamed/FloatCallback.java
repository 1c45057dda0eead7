/*
 * Receives a single float value through one callback method.
 */
package unnamed;

public interface FloatCallback {
    public void onValue(float value);
}
