/*
 * Stateless error: all instances are equal, hash to 0, and print fixed text.
 */
package unnamed

class ResourceStopError : AbstractError() {
  override fun toString(): String = "Error(resourceId=null, resourceStopTimestampInNanos=null)"

  override fun equals(other: Any?): Boolean = (this === other ||
      other is ResourceStopError)

  override fun hashCode(): Int = 0
}
