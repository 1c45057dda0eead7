/*
 * Pairs a Compose size Animatable with the size it started from, and gives the pair value equality
 * and a readable toString.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize

internal class AnimData(val anim: Animatable<IntSize, AnimationVector2D>, var startSize: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimData) return false
        // startSize is a packed IntSize, compared as a Long.
        return anim == other.anim && startSize == other.startSize
    }

    override fun hashCode(): Int {
        return anim.hashCode() * 31 + startSize.hashCode()
    }

    override fun toString(): String {
        // The high 32 bits print first and the low 32 bits second, so a startSize of (100L shl 32)
        // or 50L prints 100 x 50.
        return "AnimData(anim=$anim, startSize=${(startSize shr 32).toInt()} x ${startSize.toInt()})"
    }
}
