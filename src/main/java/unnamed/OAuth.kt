/*
 * Holds a session token and an optional location token as OAuth credentials, with equality,
 * hashing and toString all covering both fields.
 */
package unnamed

internal class OAuth(
  override val token: SessionToken,
   val maybeLocationToken: String?,
) : OAuthCredentials {
  override fun toString(): String {
    return "OAuth(token=$token, maybeLocationToken=$maybeLocationToken)"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OAuth) return false

    if (token != other.token) return false
    if (maybeLocationToken != other.maybeLocationToken) return false

    return true
  }

  override fun hashCode(): Int {
    var result = token.hashCode()
    // A null location token adds 0, so two instances with equal tokens and null location tokens
    // hash alike.
    result = 31 * result + (maybeLocationToken?.hashCode() ?: 0)
    return result
  }
}
