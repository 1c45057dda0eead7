package unnamed

/**
 * Credentials holding a single token; the tokens to extract are always [TokensToExtract.DEFAULT].
 */
data class Multipass(
  override val token: SessionToken
) : OAuthCredentials {

  /**
   * Equal tokens give equal hashes, since the second term is always the same value.
   */
  override fun hashCode(): Int = token.hashCode() * 31 + TokensToExtract.DEFAULT.hashCode()

  override fun toString(): String = "Multipass(token=$token, tokensToExtract=${TokensToExtract.DEFAULT})"
}
