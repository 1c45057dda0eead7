package unnamed;

import com.squareup.workflow1.ui.navigation.AndroidOverlay;
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory;

public interface ReplayConfigProvider extends AndroidOverlay {

  /**
   * Adds this config getter on top of ConfigSource (workflow-ui's AndroidOverlay: its dialog factory).
   */
  OverlayDialogFactory getDialogFactory();
}
