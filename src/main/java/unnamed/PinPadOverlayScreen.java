/*
 * A modal overlay that wraps a pin pad dialog screen. It is shown through a
 * MarketOverlayDialogFactory built from the overlay itself, and it describes itself with a fixed
 * name string.
 */
package unnamed;

import com.squareup.container.marketoverlay.MarketOverlayDialogFactory;
import com.squareup.pinpad.dialog.PinPadDialogScreen;
import com.squareup.workflow1.ui.Screen;
import com.squareup.workflow1.ui.navigation.ModalOverlay;
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory;
import com.squareup.workflow1.ui.navigation.ScreenOverlay;

import kotlin.jvm.functions.Function1;

public final class PinPadOverlayScreen extends AbstractLoggable implements ReplayConfigProvider, ModalOverlay {
    public final String name = "PinPadDialogScreen overlay";
    public final short zOrder = 8192;
    /**
     * Built in a field initializer that receives this, so each instance, including those made by
     * map, gets its own factory bound to itself.
     */
    public final MarketOverlayDialogFactory overlay = new MarketOverlayDialogFactory(this);

    public PinPadOverlayScreen(PinPadDialogScreen pinPadDialogScreen) {
        super(pinPadDialogScreen);
    }

    /** The same overlay over content that map transformed (not necessarily a pin pad dialog screen). */
    private PinPadOverlayScreen(Screen content) {
        super(content);
    }

    /** The same overlay over the transformed content, as DismissibleOverlay's map. */
    @Override
    public final ScreenOverlay map(Function1 transform) {
        // The transformed screen may be any Screen, and the private constructor accepts it.
        return new PinPadOverlayScreen((Screen) transform.invoke(getContent()));
    }

    @Override
    public final OverlayDialogFactory getConfig() {
        return this.overlay;
    }

    @Override
    public final String getDetail() {
        // Always the fixed name string, whatever the content.
        return this.name;
    }
}
