/*
 * Pairs a staging key with a production key as one value.
 */
package unnamed

internal data class ProductCdpApiKeys(
    val stagingKey: String,
    val prodKey: String,
)
