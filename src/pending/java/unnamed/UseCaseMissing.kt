/*
 * Requirement stating that the named use cases are missing for a camera feature; equality and hash
 * use both fields.
 */
package unnamed

/**
 * Use case [requiredUseCases] is missing for [featureRequiring].
 */
class UseCaseMissing(
    val requiredUseCases: String,
    val featureRequiring: CameraFeature,
) : UseCaseRequirement {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UseCaseMissing) return false
        return requiredUseCases == other.requiredUseCases &&
                featureRequiring == other.featureRequiring
    }

    override fun hashCode(): Int {
        // The hash is the string's hash times 31 plus the feature's hash, so equal pairs hash
        // alike.
        return requiredUseCases.hashCode() * 31 + featureRequiring.hashCode()
    }

    override fun toString(): String {
        return "UseCaseMissing(requiredUseCases=$requiredUseCases, featureRequiring=$featureRequiring)"
    }
}
