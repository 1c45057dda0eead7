package unnamed;

import com.squareup.workflow1.ui.navigation.AndroidOverlay;
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory;

public interface ReplayConfigProvider extends AndroidOverlay {

  /**
   * Adds this config getter on top of the overlay.
   */
  OverlayDialogFactory getConfig();

  /** The overlay's dialog factory, as the workflow UI asks it of an AndroidOverlay: its config. */
  @Override
  default OverlayDialogFactory getDialogFactory() {
    return getConfig();
  }
}
