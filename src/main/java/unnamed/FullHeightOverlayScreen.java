package unnamed;

import com.squareup.container.marketoverlay.MarketOverlayDialogFactory;
import com.squareup.workflow1.ui.Screen;
import com.squareup.workflow1.ui.navigation.ModalOverlay;
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory;
import com.squareup.workflow1.ui.navigation.ScreenOverlay;

import kotlin.jvm.functions.Function1;

public final class FullHeightOverlayScreen
extends AbstractLoggable
implements ReplayConfigProvider,
ModalOverlay {
    public final boolean fullHeight;
    public final String label;
    public final MarketOverlayDialogFactory marketOverlay;

    public FullHeightOverlayScreen(Screen rendering, String string, int flags) {
        // (The first commit checked Market's default soft input mode, ADJUST_PAN, here; Market is not
        // served and the mode is not kept.)
        super(rendering);
        // Full height unless bit 2 of the flags is set
        boolean bl = (flags & 2) == 0;
        this.fullHeight = bl;
        this.label = string;
        this.marketOverlay = new MarketOverlayDialogFactory(this);
    }

    @Override
    public final OverlayDialogFactory getConfig() {
        return this.marketOverlay;
    }

    /** The same overlay, with the same height and label, over the transformed content. */
    @Override
    public final ScreenOverlay map(Function1 transform) {
        return new FullHeightOverlayScreen((Screen) transform.invoke(getContent()), this.label, this.fullHeight ? 0 : 2);
    }

    @Override
    public final String getClassName() {
        return super.getClassName() + "(FullHeight=" + this.fullHeight + ")";
    }

    @Override
    public final String getDetail() {
        return this.label;
    }
}
