/*
 * Draw scope that turns packed Long positions and sizes into calls on the canvas stored in
 * drawParams. It uses two paints, one for fill and one for stroke, creates each one the first time
 * it is needed, and then reuses it. Colour draws get their paint from applyPaint and brush or
 * image draws from configureImagePaint, and both start from obtainPaint, which chooses the paint
 * by style. Because one paint instance serves many calls, every call sets each property it depends
 * on, but only when the current value differs. A paint returned by one call is changed again by
 * the next call.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class CanvasDrawScope: DrawScope {

    var fillPaint: AndroidPaint? = null
    var strokePaint: AndroidPaint? = null
    /**
     * Holds the density, layout direction, canvas and size that the getters and draw calls read;
     * it starts at the defaults set in init.
     */
    val drawParams = DrawParams()

    init {
        drawParams.density = BaseViewModel.defaultDensity
        drawParams.layoutDirection = LayoutDirection.Ltr
        drawParams.canvas = Offset2.emptyCanvas
        drawParams.size = 0L
    }

    override val drawContext = BiometricStatusChecker(this@CanvasDrawScope)

    override val density: Float
        get() = drawParams.density.getDensity()

    override val layoutDirection: LayoutDirection
        get() = drawParams.layoutDirection

    override val fontScale: Float
        get() = drawParams.density.getFontScale()

    override fun drawColorArc(
        color: Long,
        startAngle: Float,
        sweepAngle: Float,
        topLeft: Long,
        size: Long,
        style: DrawStyle
    ) {
        // Offsets and sizes pack x/width in the high 32 bits and y/height in the low 32 bits
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        // Right is left plus width and bottom is top plus height; for example, a topLeft of (10,
        // 20) and a size of (30, 40) give the bounds 10, 20, 40, 60.
        drawParams.canvas.drawArc(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            startAngle, sweepAngle,
            applyPaint(this@CanvasDrawScope, color, style, 1.0f, null, 3)
        )
    }

    /**
     * cornerRadius is packed like an offset, with the x radius in the high 32 bits and the y
     * radius in the low 32 bits.
     */
    override fun drawColorRoundRect(
        color: Long,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        style: DrawStyle
    ) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        drawParams.canvas.drawRoundRect(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
            applyPaint(this@CanvasDrawScope, color, style, 1.0f, null, 3)
        )
    }

    /**
     * Draws with a fixed start angle of 90 and sweep of 260, whatever the brush or bounds.
     */
    override fun drawArc(
        image: ImageBrush,
        topLeft: Long,
        size: Long,
        style: DrawStyle
    ) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        drawParams.canvas.drawArc(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            90.0f, 260.0f,
            configureImagePaint(image, style, 1.0f, null, 3, 1)
        )
    }

    override fun drawImage(
        image: ImageRect,
        srcOffset: Long,
        srcSize: Long,
        dstSize: Long,
        alpha: Float,
        colorFilter: ColorFilter2?,
        filterQuality: Int
    ) {
        // Passes a null brush and FillStyle, so configureImagePaint takes its branch that clears
        // the shader and resets the colour.
        drawParams.canvas.drawImageRect(image, srcOffset, srcSize, dstSize, configureImagePaint(null, FillStyle, alpha, colorFilter, 3, filterQuality))
    }

    override fun drawRectPaint(
        image: ImageBrush,
        topLeft: Long,
        size: Long,
        cornerRadius: Long,
        alpha: Float,
        style: DrawStyle
    ) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        drawParams.canvas.drawRoundRect(
            left,
            top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            Float.fromBits((cornerRadius shr 32).toInt()),
            Float.fromBits((cornerRadius and 0xffffffffL).toInt()),
            configureImagePaint(image, style, alpha, null, 3, 1)
        )
    }

    /**
     * Draws an oval inside the given bounds with the brush paint.
     */
    override fun drawRect(
        image: ImageBrush?, topLeft: Long, size: Long,
        alpha: Float, style: DrawStyle
    ) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        drawParams.canvas.drawOval(
            left, top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            configureImagePaint(image, style, alpha, null, 3, 1)
        )
    }

    /**
     * Draws an oval inside the given bounds with a solid colour, using the caller's alpha, colour
     * filter and blend mode.
     */
    override fun drawColorRect(
        color: Long,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: DrawStyle,
        colorFilter: ColorFilter2?,
        blendMode: Int
    ) {
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits((topLeft and 0xffffffffL).toInt())
        drawParams.canvas.drawOval(
            left, top,
            left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits((size and 0xffffffffL).toInt()),
            applyPaint(this@CanvasDrawScope, color, style, alpha, colorFilter, blendMode)
        )
    }

    override fun drawPathColor(
        path: AndroidPath,
        brush: ImageBrush,
        alpha: Float,
        style: DrawStyle,
        blendMode: Int
    ) {
        drawParams.canvas.drawPath(path, configureImagePaint(brush,style,alpha, null, blendMode, 1))
    }

    override fun drawPath(
        path: AndroidPath,
        color: Long,
        style: DrawStyle
    ) {
        drawParams.canvas.drawPath(path, applyPaint(this@CanvasDrawScope, color, style, 1f, null, 3))
    }

    override fun drawCircle(
        color: Long,
        radius: Float,
        center: Long,
        style: DrawStyle
    ) {
        drawParams.canvas.drawCircle(radius, center, applyPaint(this@CanvasDrawScope, color, style, 1.0f, null, 3))
    }

    /**
     * With a brush, the brush applies itself to the paint using alpha and the scope size. Without
     * one, any shader is cleared and the colour reset to the default, then alpha is set. Colour
     * filter, blend mode and filter quality are then changed only where they differ.
     */
    fun configureImagePaint(
        image: ImageBrush?,
        style: DrawStyle,
        alpha: Float,
        colorFilter: ColorFilter2?,
        blendMode: Int,
        filterQuality: Int
    ): Paint2 {
        val paint = obtainPaint(style)
        if (image != null) {
            image.applyTo(alpha, size, paint)
        } else {
            // The cast always succeeds, because obtainPaint only returns the fillPaint or
            // strokePaint fields, and both are AndroidPaint.
            paint as AndroidPaint
            val nativePaint = paint.internalPaint
            if (paint.internalShader != null) {
                paint.setShader(null)
            }
            val defaultColor = ColorValues.defaultColor
            if (!ColorComparator.equalsColor(ReaderLookup.toColorLong(nativePaint.color), defaultColor)) {
                paint.setColor(defaultColor)
            }
            // Native alpha runs from 0 to 255, so it is scaled before comparing; for example, a
            // native value of 128 gives about 0.502, so a requested 0.5 calls setAlpha.
            if (nativePaint.alpha / 255.0f != alpha) {
                paint.setAlpha(alpha)
            }
        }
        paint as AndroidPaint
        if (paint.internalColorFilter != colorFilter) {
            paint.setColorFilter(colorFilter)
        }
        if (paint.internalBlendMode != blendMode) {
            paint.setBlendMode(blendMode)
        }
        // Bitmap filtering on counts as 1 and off as 0; for example, filterQuality 1 on a paint
        // that already filters returns early.
        if ((if (paint.internalPaint.isFilterBitmap) 1 else 0) == filterQuality) {
            return paint
        }
        paint.setFilterQuality(filterQuality)
        return paint
    }

    /**
     * Creates each paint lazily on first use and reuses it afterwards. Stroke width, cap, miter
     * and join are reapplied on every call because the same stroke paint serves all stroke styles.
     * Any style other than FillStyle or StrokeStyle throws NoWhenBranchMatchedException.
     */
    fun obtainPaint(style: DrawStyle): Paint2 {
        return when (style) {
            FillStyle -> {
                var p = fillPaint
                if (p == null) {
                    p = PaintFactory.create().apply { setStyle(0) }
                    fillPaint = p
                }
                p
            }
            is StrokeStyle -> {
                var p = strokePaint
                if (p == null) {
                    p = PaintFactory.create().apply {
                        setStyle(1)
                    }
                    strokePaint = p
                }
                val stroke = style
                with(p) {
                    // Writing each stroke property only when it differs leaves the paint untouched
                    // across repeated draws with the same stroke.
                    if (internalPaint.strokeWidth != stroke.width) {
                        setStrokeWidth(stroke.width)
                    }
                    if (getStrokeCap() != stroke.cap) {
                        setStrokeCap(stroke.cap)
                    }
                    if (internalPaint.strokeMiter != stroke.miter) {
                        internalPaint.strokeMiter = stroke.miter
                    }
                    if (getStrokeJoin() != stroke.join) {
                        setStrokeJoin(stroke.join)
                    }
                    // Strokes carry no path effect, so this never applies
                    if (null != null) {
                        internalPaint.pathEffect = null
                    }
                }
                p
            }
            else -> Unreachable.noWhenBranchMatched()
        }
    }

    companion object {
        @JvmStatic
        fun applyPaint(
            scope: CanvasDrawScope,
            color: Long,
            style: DrawStyle,
            alpha: Float,
            colorFilter: ColorFilter2?,
            blendMode: Int
        ): Paint2 {
            // Multiplies the colour's own alpha by alpha when alpha is not 1; for example, a
            // colour alpha of 0.8 with an alpha of 0.5 gives 0.4.
            val paint = scope.obtainPaint(style)
            var targetColor = color
            if (alpha != 1.0f) {
                targetColor = ColorValues.copy(color, 14, ColorValues.alpha(color) * alpha)
            }
            paint as AndroidPaint
            val nativePaint = paint.internalPaint
            val currentColor = ReaderLookup.toColorLong(nativePaint.color)
            val flags = ColorValues.flags
            if (!ColorComparator.equalsColor(currentColor, targetColor)) {
                paint.setColor(targetColor)
            }
            // Clears any shader left by an earlier brush draw on the same shared paint, so that
            // the solid colour shows.
            if (paint.internalShader != null) {
                paint.setShader(null)
            }
            if (paint.internalColorFilter != colorFilter) {
                paint.setColorFilter(colorFilter)
            }
            if (paint.internalBlendMode != blendMode) {
                paint.setBlendMode(blendMode)
            }
            // Turns bitmap filtering on only if it is currently off, whatever the caller passed.
            if (nativePaint.isFilterBitmap) {
                return paint
            }
            paint.setFilterQuality(1)
            return paint
        }
    }
}
