package unnamed;

import com.squareup.market.workflow.MarketFeatureProviderScreenWrapper;

import java.util.Iterator;
import java.util.Set;

public abstract class MarketFeatureDecorators {
  /**
   * An empty set returns rendering unchanged. More than one MarketFeatureDecorator is reported and
   * gives null. With exactly one, rendering is wrapped once after the loop.
   */
  public static final Rendering decorate(Set decorators, Rendering rendering) {
    decorators.getClass();
    rendering.getClass();
    Iterator iterator = decorators.iterator();

    MarketFeatureDecorator marketDecorator;
    marketDecorator = null;
    while (iterator.hasNext()) {
      MarketFeatureDecorator decorator = (MarketFeatureDecorator) iterator.next();
      if (decorator instanceof MarketFeatureDecorator) {
        if (marketDecorator == null) {
          marketDecorator = decorator;
        } else {
          // Reports and returns null instead of throwing.
          ErrorReporter3.report("Multiple market feature decorators found: ", marketDecorator, " and ", decorator);
          return null;
        }
      } else {
        decorator.getClass();
        rendering = new MarketFeatureProviderScreenWrapper(rendering);
      }
    }

    if (marketDecorator != null) {
      // Wrapping after the loop means exactly one wrapper is added.
      rendering = new MarketFeatureProviderScreenWrapper(rendering);
    }
    return rendering;
  }
}
