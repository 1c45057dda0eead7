/*
 * Key with nullable value; toString labels it Entry.
 */
package unnamed

public data class KeyValueEntry(
  public val key: String,
  public val `value`: String?,
) {
  override fun toString(): String = "Entry(key=$key, value=$value)"
}
