package unnamed

import androidx.compose.animation.core.FloatAnimationSpec

/**
 * One float animation per vector index.
 */
interface FloatAnimations {
  fun get(index: Int): FloatAnimationSpec
}
