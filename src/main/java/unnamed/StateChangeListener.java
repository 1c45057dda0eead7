/*
 * Identifiable listener that is handed a DrawerCallbacks value through onStateChanged.
 */
package unnamed;

public interface StateChangeListener extends Identifiable {
  void onStateChanged(DrawerCallbacks callback);
}
