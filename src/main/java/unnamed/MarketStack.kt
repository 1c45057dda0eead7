/*
 * Holds a body screen and overlays; it logs the first overlay's content, cast to ScreenOverlay, or
 * the body when overlays is empty.
 */
package unnamed

import com.squareup.workflow1.ui.Screen as Rendering
import com.squareup.workflow1.ui.navigation.ScreenOverlay as Loggable

public data class MarketStack(
	public val body: Rendering,
	public val overlays: List<*>,
	public val layerName: String = "MarketStack-unnamed"
) : MarketStackLayer {
	override fun toLogString(): String =
		(overlays.firstOrNull() as Loggable<*>?)?.let { ComposeEffects.logStringOf(it.content) }
			?: ComposeEffects.logStringOf(body)
}
