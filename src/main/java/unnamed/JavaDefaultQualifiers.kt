/*
 * Holds a nullability qualifier with the types it applies to and two flags, which the
 * three-argument constructor derives.
 */
package unnamed


import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifierWithMigrationStatus
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier

/**
 * Through that constructor, a NOT_NULL qualifier gives definitelyNotNull true, and a defaultsMask
 * of 0 gives preferQualifierOverBound true while 8 or 9 gives false.
 */
internal data class JavaDefaultQualifiers(
  @JvmField
  public val nullabilityQualifier: NullabilityQualifierWithMigrationStatus,
  @JvmField
  public val qualifierApplicabilityTypes: Collection<*>,
  @JvmField
  public val definitelyNotNull: Boolean,
  @JvmField
  public val preferQualifierOverBound: Boolean
) {
  // Bit 8 of the mask selects the default (false) for preferQualifierOverBound.
  public constructor(
    nullabilityQualifier: NullabilityQualifierWithMigrationStatus,
    qualifierApplicabilityTypes: Collection<*>,
    defaultsMask: Int
  ) : this(
    nullabilityQualifier,
    qualifierApplicabilityTypes,
    nullabilityQualifier.qualifier == NullabilityQualifier.NOT_NULL,
    (defaultsMask and 8) == 0
  )
}
