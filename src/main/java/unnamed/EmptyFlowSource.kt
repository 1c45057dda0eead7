package unnamed

/** A rule's passing result: nothing it watches is wrong. */
object EmptyFlowSource : RuleResult() {
  override fun toString(): String = "Success"
}
