/*
 * Both destination sets are initialized to emptySet and never reassigned, so they are always
 * empty. As a result, every instance compares equal to EMPTY and shares its hash code.
 */
package unnamed

class Integrations {

  val optOutDestinations: Set<Any> = emptySet()
  val optInDestinations: Set<Any> = emptySet()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Integrations) return false

    return optOutDestinations == other.optOutDestinations &&
      optInDestinations == other.optInDestinations
  }

  override fun hashCode(): Int {
    var result = optOutDestinations.hashCode()
    result = 31 * result + optInDestinations.hashCode()
    return result
  }

  override fun toString(): String {
    return "Integrations(optOutDestinations=$optOutDestinations, " +
      "optInDestinations=$optInDestinations)"
  }

  companion object {
    val EMPTY = Integrations()
  }
}
