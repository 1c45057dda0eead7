package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition.Contract
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition.Result

/**
 * Decides overridability for two [DescriptorDelegate]s with the same name,
 * and leaves every other pair as unknown.
 */
class ExternalOverridabilityChecker : OverridabilityCondition {
    override fun contract(): Contract {
        return Contract.BOTH
    }

    override fun overridability(
        first: ContainingDeclaration,
        second: ContainingDeclaration,
        classDescriptor: hy7?,
    ): Result {
        // Different names are checked first, so they stay unknown whatever the candidate checks
        // say. When exactly one is a candidate, the pair is incompatible.
        return if (second is DescriptorDelegate && first is DescriptorDelegate) {
            if (second.name != first.name) {
                Result.UNKNOWN
            } else if (DescriptorChecks.isCandidate(second) && DescriptorChecks.isCandidate(first)) {
                Result.OVERRIDABLE
            } else if (DescriptorChecks.isCandidate(second) || DescriptorChecks.isCandidate(first)) {
                Result.INCOMPATIBLE
            } else {
                Result.UNKNOWN
            }
        } else Result.UNKNOWN
    }
}
