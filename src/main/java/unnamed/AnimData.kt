package unnamed

import androidx.compose.animation.core.a

/**
 * startSize is mutable and part of equals and hashCode, so a stored instance's hash changes when
 * it changes.
 */
internal class AnimData(val anim: a, var startSize: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnimData) return false
        // startSize is a packed Long, compared through PackedSize.
        return anim == other.anim && PackedSize.areEqual(startSize, other.startSize)
    }

    override fun hashCode(): Int {
        return anim.hashCode() * 31 + startSize.hashCode()
    }

    override fun toString(): String {
        return "AnimData(anim=$anim, startSize=${PackedSize.describe(startSize)})"
    }
}
