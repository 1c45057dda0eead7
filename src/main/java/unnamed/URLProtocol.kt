/*
 * Names a URL scheme with its default port; the companion defines HTTP and HTTPS and a byName
 * table of five schemes, keyed by name in insertion order.
 */
package unnamed

internal class URLProtocol(
  @JvmField
  val name: String,
  defaultPort: Int
) {
  @JvmField
  val defaultPort: Short

  companion object {
    @JvmField
    internal val HTTP: URLProtocol

    @JvmField
    internal val HTTPS: URLProtocol

    @JvmField
    internal val byName: LinkedHashMap<String, URLProtocol>

    /**
     * HTTP and HTTPS are assigned first because the byName list reuses those same instances.
     */
    init {
      HTTP = URLProtocol("http", 80)
      HTTPS = URLProtocol("https", 443)
      byName = listOf(HTTP, HTTPS, URLProtocol("ws", 80), URLProtocol("wss", 443), URLProtocol("socks", 1080))
        .associateByTo(LinkedHashMap()) { it.name }
    }
  }

  init {
    // Ports are narrowed to Short, so 80, 443 and 1080 fit but 40000 would become -25536.
    this.defaultPort = defaultPort.toShort()
    for (index in 0 until name.length) {
      val ch = name[index]
      // Any character that changes under lowercasing, such as 'H', is reported through
      // Preconditions2.fail.
      if (Character.toLowerCase(ch) != ch) {
        Preconditions2.fail("All characters should be lower case")
      }
    }
  }

  public override operator fun equals(other: Any?): Boolean {
    if (this !== other) {
      if (other is URLProtocol) {
        if (this.name == other.name && this.defaultPort == other.defaultPort) {
          return true
        }
      }
      return false
    }

    return true
  }

  public override fun hashCode(): Int {
    var result: Int = this.name.hashCode()
    result = result * 31 + this.defaultPort.hashCode()
    return result
  }

  public override fun toString(): String {
    return "URLProtocol(name=${this.name}, defaultPort=${this.defaultPort})"
  }
}
