package unnamed

/**
 * Resource event metadata
 */
data class ResourceEventView constructor(
        /**
         * The resource ID
         */
        val id: String,
        val referrer: String?,
        /**
         * The resource URL
         */
        val url: String,
        /**
         * The resource name
         */
        val name: String?
)
