package unnamed;

import com.squareup.market.workflow.MarketFeatureProviderScreenWrapper;
import com.squareup.workflow1.ui.Screen;

/**
 * The SDK activities' root UI decorator that turns the Market features on for the screens it wraps
 * (MarketFeatureDecorators.decorate wraps the rendering in a MarketFeatureProviderScreenWrapper).
 */
public final class MarketFeatureProviderDecorator implements MarketFeatureDecorator {
    public final MarketFeatures features;

    public MarketFeatureProviderDecorator(MarketFeatures features) {
        this.features = features;
    }

    @Override
    public Screen decorate(Screen rendering) {
        return new MarketFeatureProviderScreenWrapper(rendering);
    }
}
