package unnamed

// Internal section of an event; printed under its wire name "Dd".
data class RumEventContext(
    val session: SessionInfo?,
    val configuration: RumConfiguration?,
    val browserSdkVersion: String? = null,
    val sdkName: String? = null,
    val action: RumAction? = null
) {
    /**
     * Fields print in constructor order; keep this string in step when a property is added or
     * renamed.
     */
    override fun toString(): String =
        "Dd(session=$session, configuration=$configuration, browserSdkVersion=$browserSdkVersion, " +
            "sdkName=$sdkName, action=$action)"
}
