package unnamed

/**
 * An HTTP request as the server call reporter logs it (ResourceEventParser.fromRequest builds it): [baseUrl] is the
 * request URL less its [path], so [url] (the two joined) is the whole request URL.
 */
class RequestInfo(
  @JvmField val method: String,
  @JvmField val protocol: String,
  @JvmField val baseUrl: String,
  @JvmField val path: String,
  @JvmField val requestLength: Long,
  @JvmField val responseLength: Long,
  @JvmField val contentType: String?,
  @JvmField val speleoId: String?,
) {
  @JvmField val url: String = baseUrl + path
}
