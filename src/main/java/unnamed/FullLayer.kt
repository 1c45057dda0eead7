package unnamed

import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.ScreenOverlay

/**
 * A market full modal over the body that shows [content], keyed by its detail. Written from its caller
 * (ModalScreenWrapper, for a screen whose hint asks for a full modal), which passes the Kotlin
 * default-argument mask as [defaults]: bit 1 leaves the detail at its default, null, as InputFieldModel's.
 */
class FullLayer(
  content: Screen,
  detail: String?,
  defaults: Int
) : AbstractLoggable(content), ModalOverlay {
  private val detail: String? = if (defaults and 2 != 0) null else detail

  override fun getDetail(): String? = detail

  // The same modal over the transformed content, as InputFieldModel's map.
  @Suppress("UNCHECKED_CAST")
  override fun <U : Screen> map(transform: (Screen) -> U): ScreenOverlay<U> =
    FullLayer(transform(content), detail, 0) as ScreenOverlay<U>
}
