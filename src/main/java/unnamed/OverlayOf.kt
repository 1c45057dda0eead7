package unnamed

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.ScreenOverlay

/**
 * A modal over the body that shows [content]; [onDismiss] runs when it is dismissed from outside.
 * Written from the payment screens' call (content, detail of its key, dismiss handler).
 */
class DismissibleOverlay(
  content: Screen,
  private val detail: String?,
  val onDismiss: () -> Unit
) : AbstractLoggable(content), ModalOverlay {
  override fun getDetail(): String? = detail

  // The same overlay over the transformed content, as InputFieldModel's map.
  @Suppress("UNCHECKED_CAST")
  override fun <U : Screen> map(transform: (Screen) -> U): ScreenOverlay<U> =
    DismissibleOverlay(transform(content), detail, onDismiss) as ScreenOverlay<U>
}

fun overlayOf(content: Screen, detail: String?, onDismiss: () -> Unit): DismissibleOverlay =
  DismissibleOverlay(content, detail, onDismiss)
