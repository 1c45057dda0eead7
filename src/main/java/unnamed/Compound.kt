/*
 * A node holding an optional accessory set, with equality and hashing based on that set alone;
 * hashCode requires it to be set.
 */
package unnamed

class Compound : AccessoryNode() {
  var accessories: AccessorySet? = null

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is Compound && accessories == other.accessories
  }

  override fun hashCode(): Int = accessories!!.hashCode()

  override fun toString(): String = "Compound(accessories=$accessories)"
}
