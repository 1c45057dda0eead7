package unnamed

import com.squareup.container.PosLayering
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.Wrapper

/**
 * A workflow's screens by the layer each stands on, as the PIN pad renders them and its hosts read them (by
 * layer, as a map). Written from those callers.
 */
class LayeredRendering(val layers: Map<PosLayering, Any>) : Map<PosLayering, Any> by layers

/** One layer's screen, [content], with the layer's [flags] (the PIN pad gives 4, as the modal wrapper's dialog layer). */
class LayerRendering<C : Screen>(override val content: C, val flags: Int) : Wrapper<Screen, C>, Screen {
  override fun <D : Screen> map(transform: (C) -> D) = LayerRendering(transform(content), flags)
}

/** A screen wrapped for a layer; its hosts unwrap it to [content]. */
class WrappedScreen<C : Screen>(override val content: C) : Wrapper<Screen, C>, Screen {
  override fun <D : Screen> map(transform: (C) -> D) = WrappedScreen(transform(content))
}
