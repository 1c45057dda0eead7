package unnamed

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.ScreenOverlay

/**
 * A market sheet modal over the body that shows [content], keyed by [detail]; [onCancel] runs when it is cancelled.
 * Written from its caller (ModalScreenWrapper builds it through [SheetLayers.create] for both sheet styles).
 */
class SheetLayer(
  content: Screen,
  private val detail: String?,
  val onCancel: Function0<*>
) : AbstractLoggable(content), ModalOverlay {
  override fun getDetail(): String? = detail

  // The same sheet over the transformed content, as InputFieldModel's map.
  @Suppress("UNCHECKED_CAST")
  override fun <U : Screen> map(transform: (Screen) -> U): ScreenOverlay<U> =
    SheetLayer(transform(content), detail, onCancel) as ScreenOverlay<U>
}

object SheetLayers {
  @JvmStatic
  fun create(content: Screen, detail: String?, onCancel: Function0<*>): SheetLayer = SheetLayer(content, detail, onCancel)
}
