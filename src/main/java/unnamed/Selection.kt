/*
 * Holds the two anchors of a selection and whether its handles have crossed.
 */
package unnamed

data class Selection(
  val start: SelectionAnchor,
  val end: SelectionAnchor,
  val handlesCrossed: Boolean
)
