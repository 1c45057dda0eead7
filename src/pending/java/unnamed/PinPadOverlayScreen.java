package unnamed;

import com.squareup.container.marketoverlay.MarketOverlayDialogFactory;
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory;
import com.squareup.pinpad.dialog.PinPadDialogScreen;

/**
 * Shows a pin pad dialog screen as an overlay. Its overlay factory also serves as the replay
 * config.
 */
public final class PinPadOverlayScreen extends AbstractLoggable implements ReplayConfigProvider, TitledItem {
    public final String name = "PinPadDialogScreen overlay";
    public final short zOrder = 8192;
    public final MarketOverlayDialogFactory overlay = new MarketOverlayDialogFactory(this);

    public PinPadOverlayScreen(PinPadDialogScreen pinPadDialogScreen) {
        super(pinPadDialogScreen);
    }

    @Override
    public final OverlayDialogFactory getConfig() {
        return this.overlay;
    }

    @Override
    public final String getDetail() {
        return this.name;
    }
}
