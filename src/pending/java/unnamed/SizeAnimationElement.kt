/*
 * A gy7 built around one th4 spec: k returns a new t made from spec, and l sets an existing node's
 * p to spec. equals compares only spec.
 */
package unnamed

private class SizeAnimationElement(
  val spec: th4
) : gy7() {
  override fun k(): yx7 = androidx.compose.animation.t(spec)

  override fun l(node: yx7) {
    (node as androidx.compose.animation.t).p = spec
  }

  /**
   * Mixes in the hash of -1.0f twice, so spec is the only input that changes the result.
   */
  override fun hashCode(): Int {
    var result = spec.hashCode() * 31
    result += (-1.0f).hashCode() * 31
    return ((-1.0f).hashCode() + result) * 31
  }

  override fun equals(other: Any?): Boolean {
    if (other !is SizeAnimationElement) return false

    if (other.spec != spec) return false
    // The alignment is fixed, so this comparison always holds.
    if (PointerSupport.TOP_LEFT != PointerSupport.TOP_LEFT) return false

    return true
  }
}
