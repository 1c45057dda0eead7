/*
 * Gives the resolver an extra overridability verdict for pairs of properties that share a name.
 * The verdict depends only on whether each property is a Java field.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JavaDescriptorUtilKt
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition.Contract
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition.Result

/**
 * Decides overridability for two [DescriptorDelegate]s with the same name,
 * and leaves every other pair as unknown.
 */
class ExternalOverridabilityChecker : ExternalOverridabilityCondition {
    override fun getContract(): Contract {
        // BOTH lets this verdict apply on the success path and the conflict path alike.
        return Contract.BOTH
    }

    override fun isOverridable(
        first: CallableDescriptor,
        second: CallableDescriptor,
        classDescriptor: ClassDescriptor?,
    ): Result {
        return if (second is PropertyDescriptor && first is PropertyDescriptor) {
            // Properties with different names are never decided here.
            if (second.name != first.name) {
                Result.UNKNOWN
            } else if (JavaDescriptorUtilKt.isJavaField(second) && JavaDescriptorUtilKt.isJavaField(first)) {
                // Two same-named Java fields count as overridable.
                Result.OVERRIDABLE
            } else if (JavaDescriptorUtilKt.isJavaField(second) || JavaDescriptorUtilKt.isJavaField(first)) {
                // If exactly one side is a Java field, for example a Java field against a Kotlin
                // property, the pair is incompatible.
                Result.INCOMPATIBLE
            } else {
                // If neither side is a Java field, the pair is left to other conditions.
                Result.UNKNOWN
            }
        } else Result.UNKNOWN
    }
}
