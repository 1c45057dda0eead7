/*
 * Value type for an HTTP method name; equality compares the string, so HttpMethod("GET") equals
 * GET.
 */
package unnamed

internal data class HttpMethod(
    val value: String
) {
  companion object {
    val GET: HttpMethod = HttpMethod("GET")

    val POST: HttpMethod = HttpMethod("POST")

    val PUT: HttpMethod = HttpMethod("PUT")

    val PATCH: HttpMethod = HttpMethod("PATCH")

    val DELETE: HttpMethod = HttpMethod("DELETE")

    val HEAD: HttpMethod = HttpMethod("HEAD")

    val OPTIONS: HttpMethod = HttpMethod("OPTIONS")

    /**
     * All seven predefined methods, in declaration order.
     */
    val values: List<HttpMethod> = listOf(GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS)
  }
}
