package unnamed

import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * One end of a text selection: the text direction at it, its character offset, and the id of the
 * selectable it lies in.
 */
data class SelectionAnchor(
  val direction: ResolvedTextDirection,
  val offset: Int,
  val selectableId: Long
)
