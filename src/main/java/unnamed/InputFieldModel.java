package unnamed;

import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode;

public final class InputFieldModel extends AbstractLoggable implements ReplayConfigProvider, TitledItem {
    public final String title;
    public final MarketOverlayDispatcher state;

    /**
     * getDetail returns null whenever defaults has the value 2 set, whatever title is passed.
     */
    public InputFieldModel(Rendering rendering, String title, int defaults) {
        super(rendering);
        MarketSoftInputMode.ADJUST_RESIZE.getClass();
        // bit 1 marks the title as left at its default
        if((defaults & 2) != 0) {
            title = null;
        }
        this.title = title;
        // getConfig hands out this same instance on every call.
        this.state = new MarketOverlayDispatcher(((byte)0));
    }

    @Override
    public final ReplayConfig getConfig() {
        return this.state;
    }

    @Override
    public final String getDetail() {
        return this.title;
    }
}
