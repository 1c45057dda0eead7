package unnamed;

import com.squareup.container.marketoverlay.MarketOverlayDialogFactory;
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory;
import com.squareup.workflow1.ui.Screen;
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode;

public final class FullHeightOverlayScreen
extends AbstractLoggable
implements ReplayConfigProvider,
TitledItem {
    public final boolean fullHeight;
    public final String label;
    public final MarketOverlayDialogFactory marketOverlay;

    public FullHeightOverlayScreen(Screen rendering, String string, int flags) {
        MarketSoftInputMode.ADJUST_PAN.getClass();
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

    @Override
    public final String getClassName() {
        return super.getClassName() + "(FullHeight=" + this.fullHeight + ")";
    }

    @Override
    public final String getDetail() {
        return this.label;
    }
}
