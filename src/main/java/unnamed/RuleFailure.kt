/*
 * Wraps the Evaluator that failed as a RuleResult, with equality and hash based only on
 * failedRule.
 */
package unnamed

internal class RuleFailure(
    val failedRule: Evaluator
) : RuleResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RuleFailure) return false

        if (failedRule != other.failedRule) return false

        return true
    }

    override fun hashCode(): Int {
        return failedRule.hashCode()
    }

    /**
     * Prints as Failure(...), not RuleFailure, using failedRule's own toString.
     */
    override fun toString(): String {
        return "Failure(failedRule=$failedRule)"
    }
}
