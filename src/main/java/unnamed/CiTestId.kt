/*
 * Wraps a test execution id; toString labels it CiTest, not CiTestId.
 */
package unnamed

data class CiTestId(
  val testExecutionId: String
) {
  override fun toString(): String = "CiTest(testExecutionId=$testExecutionId)"
}
