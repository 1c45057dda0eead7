/*
 * Wraps a view id string; toString labels it View, not ViewId2.
 */
package unnamed

data class ViewId2(
  val id: String
) {
  override fun toString(): String = "View(id=$id)"
}
