package unnamed

import android.content.Context
import kotlin.reflect.KClass

/**
 * The stylesheet of [type] of the Market context that [context] is themed with; it fails where
 * the context has no Market theme or none of its themes holds that stylesheet.
 */
@Suppress("UNCHECKED_CAST")
fun <T : Stylesheet> marketStylesheet(context: Context, type: KClass<T>): T =
  checkNotNull(findMarketContext(context)) { "$context has no Market theme" }.resolver.getStylesheet(type) as T

/** [marketStylesheet] of this context. */
fun <T : Stylesheet> Context.resolveStyleSheet(type: KClass<T>): T = marketStylesheet(this, type)

/** [marketStylesheet] of this context, of the type asked for. */
inline fun <reified T : Stylesheet> Context.resolve(): T = marketStylesheet(this, T::class)
