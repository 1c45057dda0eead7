/*
 * Wraps one body screen and a list of overlays under a layer name, and exposes them both as a
 * workflow body-and-overlays rendering and as a single value. The shared view factory renders the
 * wrapped state. get and toLogString pick the same item: the first overlay's config, or the body
 * when there are no overlays.
 */
package com.squareup.container.inversion

import com.squareup.workflow1.ui.Compatible as Keyed
import com.squareup.workflow1.ui.Screen as Rendering
import com.squareup.workflow1.ui.navigation.BodyAndOverlaysScreen as BodyAndOverlaysViewType
import unnamed.AbstractLoggable
import unnamed.ComposeEffects.logStringOf
import unnamed.MarketStackLayer
import unnamed.ValueSupplier

public class MarketStackScreen(
  public val body: Rendering,
  public val overlays: List<AbstractLoggable>,
  public val layerName: String
) :
            Rendering,
            ValueSupplier,
    Keyed,
            MarketStackLayer {
  /**
   * Built once at construction from the same three values, with layerName as the rendering's name.
   */
  internal val state: BodyAndOverlaysViewType<Rendering, AbstractLoggable> = BodyAndOverlaysViewType(body, overlays, layerName)

  public override fun get(): Any {
    val layer = overlays.firstOrNull()
    return layer?.config ?: body
  }

  /**
   * Depends only on layerName, so two screens in the same layer are compatible even when their
   * body or overlays differ.
   */
  public override val compatibilityKey: String get() =
      "${MarketStackScreen::class.qualifiedName}+$layerName"

  public override fun equals(others: Any?): Boolean {
    return this === others ||
        others is MarketStackScreen &&
        body == others.body &&
        overlays == others.overlays &&
        layerName == others.layerName
  }

  public override fun hashCode(): Int {
    var result = body.hashCode()
    result = 31 * result + overlays.hashCode()
    result = 31 * result + layerName.hashCode()
    return result
  }

  public override fun toLogString(): String = this.overlays.firstOrNull()
        ?.let { logStringOf(it.config) }
        ?: logStringOf(this.body)

  public override fun toString(): String {
    return "MarketStackScreen(body=${body}, overlays=${overlays}, layerName=${layerName})"
  }

  public companion object {
    public val viewFactory:
        WorkflowViewFactory = WorkflowViewFactory { it.state }
  }
}
