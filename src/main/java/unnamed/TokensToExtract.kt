package unnamed

/** Which tokens a multipass session's credentials give. Written from its caller, Multipass. */
enum class TokensToExtract {
  DEFAULT,
}
