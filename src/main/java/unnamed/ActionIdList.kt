/*
 * Wraps a list of action ids and prints them as Action(id=[...]).
 */
package unnamed

data class ActionIdList(val ids: List<@JvmSuppressWildcards ActionId>) {
  override fun toString(): String = "Action(id=$ids)"
}
