package unnamed

/**
 * Breadcrumb event metadata
 */
data class BreadcrumbEvent constructor(
        /**
         * message of the breadcrumb
         */
        val message: String,
        /**
         * event metadata
         */
        val metadata: Map<Any?, Any?>
)
