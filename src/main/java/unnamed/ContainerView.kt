package unnamed

/**
 * Container View metadata
 */
data class ContainerView constructor(
        /**
         * The container view ID.
         */
        val id: String
)
