/*
 * Holds the report levels for JSR-305 nullability annotations: a global level, an optional
 * migration level, and per-annotation overrides keyed by annotation name strings. Equality, hash
 * and string form use only these three constructor values, so two instances built from the same
 * inputs are equal whether or not the lazy map has been computed.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.name.FqName

class Jsr305Settings(
    val globalLevel: ReportLevel,
    val migrationLevel: ReportLevel?,
    val userDefinedLevelForSpecificAnnotation: Map<String, ReportLevel> = emptyMap(),
) {
    /**
     * The string keys are turned into FqName on first access and cached. If two strings give equal
     * FqNames, toMap keeps the later entry.
     */
    val lazyAnnotationLevels by lazy {
        userDefinedLevelForSpecificAnnotation.entries.map { (key, value) -> FqName(key) to value }.toMap()
    }

    /**
     * This is computed once at construction. It is true only when both levels are IGNORE and there
     * are no overrides, so a null migrationLevel makes it false.
     */
    val allIgnored: Boolean =
        globalLevel == ReportLevel.IGNORE && migrationLevel == ReportLevel.IGNORE &&
            userDefinedLevelForSpecificAnnotation.isEmpty()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Jsr305Settings) return false

        if (globalLevel != other.globalLevel) return false
        if (migrationLevel != other.migrationLevel) return false
        if (userDefinedLevelForSpecificAnnotation != other.userDefinedLevelForSpecificAnnotation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = globalLevel.hashCode()
        result = 31 * result + (migrationLevel?.hashCode() ?: 0)
        result = 31 * result + userDefinedLevelForSpecificAnnotation.hashCode()
        return result
    }

    override fun toString(): String {
        return "Jsr305Settings(" +
                "globalLevel=$globalLevel, " +
                "migrationLevel=$migrationLevel, " +
                "userDefinedLevelForSpecificAnnotation=$userDefinedLevelForSpecificAnnotation" +
                ")"
    }
}
