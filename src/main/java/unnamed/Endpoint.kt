/*
 * Holds a server URL as a value object compared and hashed by the URL string alone, with two
 * shared instances for the staging and production servers.
 */
package unnamed

/** Represents a server endpoint. */
class Endpoint(val url: String) {

  override fun equals(other: Any?): Boolean {
    return when {
      this === other -> true
      other !is Endpoint -> false
      else -> url == other.url
    }
  }

  override fun hashCode(): Int {
    return url.hashCode()
  }

  override fun toString(): String {
    return "Endpoint(url=$url)"
  }

  companion object {
    val STAGING = Endpoint("https://api-staging.example")
    val PRODUCTION = Endpoint("https://api.example")
  }
}
