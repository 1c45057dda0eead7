/*
 * Holds one shared ViewRegistry, built at class load from the MarketStackScreen view factory and
 * reused by every caller.
 */
package unnamed;

import com.squareup.container.inversion.MarketStackScreen;
import com.squareup.workflow1.ui.ViewRegistry;
import com.squareup.workflow1.ui.ViewRegistryKt;

public abstract class ServiceHolder {
    public static final ViewRegistry KEY = ViewRegistryKt.ViewRegistry(MarketStackScreen.Companion.getViewFactory());
}
