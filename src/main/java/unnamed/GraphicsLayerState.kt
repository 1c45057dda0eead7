/*
 * Tracks a layer's drawing properties as public mutable fields and records which ones changed in
 * the dirtyFlags bitmask. Each setter returns early on an equal value; otherwise it ORs its own
 * bit into dirtyFlags and stores the value, so only calls that change something leave a mark.
 * Because the fields are @JvmField, code that writes them directly skips that tracking. reset puts
 * every property back to its default through the same checks, then zeroes dirtyFlags, so no bit is
 * set after it runs. Density queries forward to densityDelegate.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class GraphicsLayerState : Density {
    /**
     * Both density and fontScale read through densityDelegate on every access, so assigning a new
     * delegate changes them together.
     */
    override val density: Float
        get() = densityDelegate.density
    override val fontScale: Float
        get() = densityDelegate.fontScale

    @JvmField
    var dirtyFlags = 0

    @JvmField
    var scaleX = 1f
    fun setScaleX(value: Float) {
        // Float == treats NaN as unequal to itself, so setting NaN marks bit 1 on every call.
        if (scaleX == value) return
        dirtyFlags = dirtyFlags or 1
        scaleX = value
    }

    @JvmField
    var scaleY = 1f
    fun setScaleY(value: Float) {
        if (scaleY == value) return
        dirtyFlags = dirtyFlags or 2
        scaleY = value
    }

    @JvmField
    var alpha = 1f
    fun setAlpha(value: Float) {
        if (alpha == value) return
        dirtyFlags = dirtyFlags or 4
        alpha = value
    }

    @JvmField
    var translationX = 0f
    fun setTranslationX(value: Float) {
        if (translationX == value) return
        dirtyFlags = dirtyFlags or 0x10
        translationX = value
    }

    @JvmField
    var translationY = 0f
    fun setTranslationY(value: Float) {
        if (translationY == value) return
        dirtyFlags = dirtyFlags or 0x20
        translationY = value
    }

    @JvmField
    var transformOrigin = TransformOrigin.Center.packedValue
    fun setTransformOrigin(value: Long) {
        val current = transformOrigin
        val marker = TransformOrigin.Companion
        // Both packed longs are wrapped as TransformOrigin and compared as values; only a
        // difference sets bit 0x40 and stores the new packed value.
        if (TransformOrigin(current) != TransformOrigin(value)) {
            dirtyFlags = dirtyFlags or 0x40
            transformOrigin = value
        }
    }

    @JvmField
    var clipOrigin = TransformOrigin.Center.packedValue
    fun setClipOrigin(value: Long) {
        val current = clipOrigin
        val marker = TransformOrigin.Companion
        if (TransformOrigin(current) != TransformOrigin(value)) {
            dirtyFlags = dirtyFlags or 0x80
            clipOrigin = value
        }
    }

    @JvmField
    var shadowElevation = 0f
    fun setShadowElevation(value: Float) {
        if (shadowElevation == value) return
        dirtyFlags = dirtyFlags or 0x200
        shadowElevation = value
    }

    /**
     * rotationZ and cameraDistance have no setter; only reset checks them, using bits 0x400 and
     * 0x800.
     */
    @JvmField
    var rotationZ = 0f

    @JvmField
    var cameraDistance = 8f

    @JvmField
    var size = Size.Unspecified.packedValue
    fun setSize(value: Long) {
        if (Size(size) != Size(value)) {
            dirtyFlags = dirtyFlags or 0x1000
            size = value
        }
    }

    @JvmField
    var shape: Shape = RectangleShape
    fun setShape(value: Shape) {
        // Shape is compared with equals, so a distinct instance that equals the current shape
        // leaves bit 0x2000 clear and is not stored.
        if (shape != value) {
            dirtyFlags = dirtyFlags or 0x2000
            shape = value
        }
    }

    @JvmField
    var clip = false
    fun setClip(value: Boolean) {
        if (clip != value) {
            dirtyFlags = dirtyFlags or 0x4000
            clip = value
        }
    }

    @JvmField
    var outline: Outline? = null

    /**
     * No flag bit tracks measuredSize or outline; reset writes them back directly.
     */
    @JvmField
    var measuredSize = 9205357640488583168L

    @JvmField
    var densityDelegate: Density = Density(1f)

    @JvmField
    var layoutDirection = LayoutDirection.Ltr

    @JvmField
    var compositingStrategy: Byte = 3

    /**
     * Example: with scaleX at 2, setScaleX(1f) sets bit 1, and the final assignment clears it
     * again, as it clears any bit set before reset was called.
     */
    fun reset() {
        setScaleX(1f)
        setScaleY(1f)
        setAlpha(1f)
        setTranslationX(0f)
        setTranslationY(0f)
        val origin = TransformOrigin.Center.packedValue
        setTransformOrigin(origin)
        setClipOrigin(origin)
        setShadowElevation(0f)
        if (rotationZ != 0f) {
            dirtyFlags = dirtyFlags or 0x400
            rotationZ = 0f
        }
        if (cameraDistance != 8f) {
            dirtyFlags = dirtyFlags or 0x800
            cameraDistance = 8f
        }
        setSize(Size.Unspecified.packedValue)
        setShape(RectangleShape)
        setClip(false)
        // Both compared values are always null, so these flags are never set
        if (null != null) {
            dirtyFlags = dirtyFlags or 0x20000
        }
        if (null != null) {
            dirtyFlags = dirtyFlags or 0x40000
        }
        if (compositingStrategy != 3.toByte()) {
            dirtyFlags = dirtyFlags or 0x80000
            compositingStrategy = 3
        }
        measuredSize = 9205357640488583168L
        outline = null
        dirtyFlags = 0
    }
}
