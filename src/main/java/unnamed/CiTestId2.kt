package unnamed

/**
 * Identifies one execution of a CI test.
 */
data class CiTestId2(
  val testExecutionId: String
) {
  /**
   * Prints as CiTest, not CiTestId2, for example CiTest(testExecutionId=abc).
   */
  override fun toString() = "CiTest(testExecutionId=$testExecutionId)"
}
