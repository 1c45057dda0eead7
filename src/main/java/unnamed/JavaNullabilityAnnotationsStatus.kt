/*
 * Pairs a reader report level with an optional version and a later level, which defaults to the
 * earlier one.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel

public data class JavaNullabilityAnnotationsStatus(
    val reportLevelBefore: ReportLevel,
    val sinceVersion: SemanticVersion? = SemanticVersion(1, 0, 0),
    val reportLevelAfter: ReportLevel = reportLevelBefore
) {
    companion object {
        val DEFAULT = JavaNullabilityAnnotationsStatus(ReportLevel.STRICT)
    }
}
