/*
 * Holds the identifier of one CI test execution as an immutable value.
 */
package unnamed

data class CiTest(
    val testExecutionId: String,
) {
}
