package unnamed

import com.squareup.ui.market.core.theme.ProviderResolution
import kotlin.reflect.KClass

public class ProviderScope(
  public val parent: ProviderScope?,
  public val key: BlazeVolumeId,
  vararg providers: ComponentDirection,
) {
  internal val providers: Array<out ComponentDirection> = providers

  /** Handed to a matching provider when it resolves. */
  internal val resolver: ProviderResolution = ProviderResolution(this)

  /** Resolves the provider registered for [type], falling back to the parent scope. */
  public fun findProvider(type: KClass<*>): GeoPoint? {
    // Matches the exact class only, not subclasses, and only the first provider for a class
    // counts.
    val foundProvider = providers.find { it.providedClass == type.java }
    // If the local provider resolves to null, lookup still falls through to the parent scope.
    return foundProvider?.resolveStyle(resolver) ?: parent?.findProvider(type)
  }
}
