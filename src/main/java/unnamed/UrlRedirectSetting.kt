package unnamed

/**
 * Whether the SDK's server calls may follow a URL redirect (the http module provides it, always off). Written
 * from its callers.
 */
fun interface UrlRedirectSetting {
  fun isEnabled(): Boolean
}
