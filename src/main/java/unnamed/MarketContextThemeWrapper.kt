/*
 * Wraps a Context so that getSystemService can supply the market scope and its stylesheets.
 * "MARKET_CONTEXT" returns marketContext itself. A "MARKET_STYLESHEET_" name is resolved by the
 * provider whose stylesheet class canonical name equals the rest of the name.
 */
package unnamed

import android.content.Context
import android.view.ContextThemeWrapper

/**
 * [ContextThemeWrapper] that intercepts fetching services from the market context.
 */
public class MarketContextThemeWrapper(`context`: Context, public val `marketContext`: ProviderScope
) : ContextThemeWrapper() {
    init { this.attachBaseContext(`context`)
    }

    override fun `getSystemService` (name: String): Any? {
        if ((name == "MARKET_CONTEXT")) {
            return marketContext
        }
        if ((name.startsWith("MARKET_STYLESHEET_"))) {
            val classPath = name.removePrefix("MARKET_STYLESHEET_")
            val marketTheme = marketContext.providers.firstOrNull { it.stylesheetClazz.canonicalName == classPath }
            if (marketTheme != null) {
                return marketTheme.resolveStyle(marketContext.resolver)
            }
            // A stylesheet name with no matching provider goes straight to the base context and
            // skips the theme wrapper's own lookup.
            return baseContext.getSystemService(name)
        } else {
            return super.getSystemService(name)
        }
    }
}
