package unnamed

/**
 * The crash info given for a crash reporter that keeps none: the process before this one is never
 * known to have crashed.
 */
class FallbackReportConfig : ScopeSource {
    override fun isInScope(): Boolean = false
}
