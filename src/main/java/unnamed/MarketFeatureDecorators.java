/*
 * Applies a set of root UI decorators to a screen in the set's iteration order, then wraps the
 * result once more when exactly one market feature decorator is present.
 */
package unnamed;

import com.squareup.market.workflow.MarketFeatureProviderScreenWrapper;
import com.squareup.workflow1.ui.Screen;

import java.util.Iterator;
import java.util.Set;

public abstract class MarketFeatureDecorators {
  public static final Screen decorate(Set decorators, Screen rendering) {
    decorators.getClass();
    rendering.getClass();
    Iterator iterator = decorators.iterator();

    MarketFeatureDecorator marketDecorator;
    marketDecorator = null;
    while (iterator.hasNext()) {
      RootUiDecorator decorator = (RootUiDecorator) iterator.next();
      // A market feature decorator is not applied in the loop; it is only recorded, and it
      // triggers the final wrapper.
      if (decorator instanceof MarketFeatureDecorator) {
        if (marketDecorator == null) {
          marketDecorator = (MarketFeatureDecorator) decorator;
        } else {
          ErrorReporter3.log("Multiple market feature decorators found: ", marketDecorator, " and ", decorator);
          // A second market feature decorator is logged and makes the whole method return null,
          // discarding decorations already applied.
          return null;
        }
      } else {
        decorator.getClass();
        rendering = decorator.decorate(rendering);
      }
    }

    if (marketDecorator != null) {
      // The wrapper goes outermost, around the output of every other decorator.
      rendering = new MarketFeatureProviderScreenWrapper(rendering);
    }
    return rendering;
  }
}
