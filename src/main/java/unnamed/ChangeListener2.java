/*
 * Single-method callback that receives a CdpLogger through onChanged.
 */
package unnamed;

public interface ChangeListener2 {
    void onChanged(CdpLogger logger);
}
