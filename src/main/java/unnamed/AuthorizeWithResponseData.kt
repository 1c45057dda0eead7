/*
 * Wraps a list of response bytes as an EmvInput value.
 */
package unnamed

data class AuthorizeWithResponseData(
    val data: List<Byte>,
) : EmvInput
