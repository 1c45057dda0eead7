package unnamed;

import com.squareup.container.marketoverlay.MarketOverlayDialogFactory;
import com.squareup.pinpad.dialog.PinPadDialogScreen;
import com.squareup.workflow1.ui.Screen;
import com.squareup.workflow1.ui.navigation.AndroidOverlay;
import com.squareup.workflow1.ui.navigation.ModalOverlay;
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory;
import com.squareup.workflow1.ui.navigation.ScreenOverlay;
import kotlin.jvm.functions.Function1;

/**
 * Shows a pin pad dialog screen as an overlay. Its overlay factory also serves as the replay
 * config.
 */
public final class PinPadOverlayScreen extends AbstractLoggable implements AndroidOverlay, ModalOverlay {
    public final String name = "PinPadDialogScreen overlay";
    public final short zOrder = 8192;
    public final MarketOverlayDialogFactory overlay = new MarketOverlayDialogFactory(this);

    public PinPadOverlayScreen(PinPadDialogScreen pinPadDialogScreen) {
        super(pinPadDialogScreen);
    }

    // ScreenOverlay's map: the same overlay over the transformed content (as InputFieldModel's).
    public PinPadOverlayScreen(Screen content) {
        super(content);
    }

    @Override
    public final OverlayDialogFactory getDialogFactory() {
        return this.overlay;
    }

    @Override
    public final String getDetail() {
        return this.name;
    }

    @Override
    public final ScreenOverlay map(Function1 transform) {
        return new PinPadOverlayScreen((Screen) transform.invoke(this.config));
    }
}
