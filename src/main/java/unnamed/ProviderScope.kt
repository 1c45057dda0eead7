package unnamed

import com.squareup.ui.market.core.theme.StylesheetLookup
import kotlin.reflect.KClass

public class ProviderScope(
  public val parent: ProviderScope?,
  public val traits: MarketTraits,
  vararg providers: MarketTheme,
) {
  internal val providers: Array<out MarketTheme> = providers

  /** Handed to a matching provider when it resolves. */
  internal val resolver: StylesheetLookup = StylesheetLookup(this)

  /** Resolves the provider registered for [type], falling back to the parent scope. */
  public fun findProvider(type: KClass<*>): Stylesheet? {
    // Matches the exact class only, not subclasses, and only the first provider for a class
    // counts.
    val foundProvider = providers.find { it.stylesheetClazz == type.java }
    // If the local provider resolves to null, lookup still falls through to the parent scope.
    return foundProvider?.resolveStyle(resolver) ?: parent?.findProvider(type)
  }
}
