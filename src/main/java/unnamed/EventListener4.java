/*
 * Single-method callback that receives a FixedSizeSurface through onSurfaceRequested.
 */
package unnamed;

public interface EventListener4 {

    void onSurfaceRequested(FixedSizeSurface fixedSizeSurface);

}
