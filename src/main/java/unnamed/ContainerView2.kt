/*
 * Wraps a container id as the only state, so equality, hashing and the printed form all depend on
 * that id alone.
 */
package unnamed

/**
 * A container view identified by its id.
 */
public class ContainerView2(
  public val containerId: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ContainerView2) return false

    if (containerId != other.containerId) return false

    return true
  }

  override fun hashCode(): Int = containerId.hashCode()

  override fun toString(): String =
      "ContainerView(id=$containerId)"
}
