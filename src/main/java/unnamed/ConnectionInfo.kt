package unnamed

import kotlinx.serialization.Serializable

// ConnectionInfo carries network status information
@Serializable
internal data class ConnectionInfo(
    val networkGeneration: String? = null,
    val networkOperator: String? = null,
    val networkType: String? = null
)
