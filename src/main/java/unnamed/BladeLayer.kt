package unnamed

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.ScreenOverlay

/**
 * A market blade modal over the body that shows [content], keyed by [detail]; [onCancel] runs when it is cancelled.
 * Written from its caller (ModalScreenWrapper, for a screen whose hint asks for a blade modal).
 */
class BladeLayer(
  content: Screen,
  private val detail: String?,
  val onCancel: Function0<*>
) : AbstractLoggable(content), ModalOverlay {
  override fun getDetail(): String? = detail

  // The same blade over the transformed content, as InputFieldModel's map.
  @Suppress("UNCHECKED_CAST")
  override fun <U : Screen> map(transform: (Screen) -> U): ScreenOverlay<U> =
    BladeLayer(transform(content), detail, onCancel) as ScreenOverlay<U>
}
