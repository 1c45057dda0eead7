/*
 * Holds one keyframe's animation vector and easing as a value type. Equality covers those two
 * fields, while the hash and text form also include a fixed arc mode of 0.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing

class VectorizedKeyframeSpecElementInfo(
    val vectorValue: AnimationVector,
    val easing: Easing
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is VectorizedKeyframeSpecElementInfo) return false

    if (vectorValue != other.vectorValue) return false
    if (easing != other.easing) return false

    return true
  }

  override fun hashCode(): Int {
    var result = vectorValue.hashCode()
    result = 31 * result + easing.hashCode()
    // The arc mode is always ArcMode(value=0).
    result = 31 * result + 0.hashCode()
    return result
  }

  override fun toString(): String {
    // The printed arc mode is the same constant that hashCode folds in, so it never differs
    // between instances.
    return "VectorizedKeyframeSpecElementInfo(" +
      "vectorValue=$vectorValue, " +
      "easing=$easing, " +
      "arcMode=" +
      "ArcMode(value=0))"
  }
}
