package unnamed

abstract class ColorSpace2(
    /**
     * ID of this color space, between -1 and 63.
     */
    val id: Int,
    /**
     * Model of this color space.
     */
    val model: Long,
    /**
     * Human readable name of this color space; never empty.
     */
    val name: String
) {

    /**
     * Rejects an empty name or an id outside -1..63 when the object is constructed.
     */
    init {
        if (name.length == 0) {
            throwIllegalArgument("The name of a color space cannot be null and must contain at least 1 character")
        }
        if (id < -1 || id > 63) {
            throwIllegalArgument("The id must be between -1 and 63")
        }
    }

    /**
     * Returns the minimum valid value for the specified component of this color space.
     *
     * @param component The index of the component to query
     */
    open fun getMinValue(component: Int): Float
            {
        // Component 0 ranges over 0..1 and the rest over -0.5..0.5, the same bounds toXyz and
        // toLuminance clamp to.
        return if (component == 0) 0.0f else -0.5f
    }

    /**
     * Returns the maximum valid value for the specified component of this color space.
     *
     * @param component The index of the component to query
     */
    open fun getMaxValue(component: Int): Float
            {
        return if (component == 0) 1.0f else 0.5f
    }

    /**
     * Whether this color space has a wide gamut; false by default.
     */
    open val isWideGamut: Boolean
        get() = false

    /**
     * Clamps the components to their valid ranges, converts them and returns the first two
     * results packed into a Long.
     */
    open fun toXyz(r: Float, g: Float, b: Float): Long {
        // These bounds are fixed here, so overriding getMinValue or getMaxValue does not change
        // them.
        val c0 = r.coerceIn(0.0f, 1.0f)
        val c1 = g.coerceIn(-0.5f, 0.5f)
        val c2 = b.coerceIn(-0.5f, 0.5f)
        val m = labToLms
        val l0 = m[0] * c0 + m[3] * c1 + m[6] * c2
        val l1 = m[1] * c0 + m[4] * c1 + m[7] * c2
        val l2 = m[2] * c0 + m[5] * c1 + m[8] * c2
        val f = lmsToXyz
        // Each l value is cubed before lmsToXyz is applied. xyzaToColor undoes this with cube
        // roots.
        val x = f[0] * (l0 * l0 * l0) + f[3] * (l1 * l1 * l1) + f[6] * (l2 * l2 * l2)
        val y = f[1] * (l0 * l0 * l0) + f[4] * (l1 * l1 * l1) + f[7] * (l2 * l2 * l2)
        // x fills the high 32 bits and y the low 32. Masking y keeps its sign extension out of x.
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (4294967295L and java.lang.Float.floatToRawIntBits(y).toLong())
    }

    /**
     * Clamps and converts the components like [toXyz] and returns the third result.
     */
    open fun toLuminance(r: Float, g: Float, b: Float): Float {
        val c0 = r.coerceIn(0.0f, 1.0f)
        val c1 = g.coerceIn(-0.5f, 0.5f)
        val c2 = b.coerceIn(-0.5f, 0.5f)
        val m = labToLms
        val l0 = m[0] * c0 + m[3] * c1 + m[6] * c2
        val l1 = m[1] * c0 + m[4] * c1 + m[7] * c2
        val l2 = m[2] * c0 + m[5] * c1 + m[8] * c2
        val f = lmsToXyz
        // These steps must stay in step with toXyz. Only the third output row (f[2], f[5], f[8])
        // differs.
        return f[2] * (l0 * l0 * l0) + f[5] * (l1 * l1 * l1) + f[8] * (l2 * l2 * l2)
    }

    /**
     * The classes must match exactly, so a subclass never equals its parent. Model is compared
     * through isSameValue.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val that = other as ColorSpace2

        if (id != that.id) return false
        return if (name != that.name) false else isSameValue(model, that.model)

    }

    /**
     * Converts the given components and alpha into a color in [colorSpace].
     */
    open fun xyzaToColor(x: Float, y: Float, z: Float, alpha: Float, colorSpace: ColorSpace2): Long {
        // This reverses toXyz: it maps to lms, takes cube roots, then maps to lab.
        val m = xyzToLms
        val l0 = cubeRoot(m[0] * x + m[3] * y + m[6] * z)
        val l1 = cubeRoot(m[1] * x + m[4] * y + m[7] * z)
        val l2 = cubeRoot(m[2] * x + m[5] * y + m[8] * z)
        val n = lmsToLab
        return colorOf(
            n[0] * l0 + n[3] * l1 + n[6] * l2,
            n[1] * l0 + n[4] * l1 + n[7] * l2,
            n[2] * l0 + n[5] * l1 + n[8] * l2,
            alpha,
            colorSpace
        )
    }

    /**
     * Combines name, model and id, each step multiplied by 31.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + java.lang.Long.valueOf(model).hashCode()
        result = 31 * result + id
        return result
    }

    final override fun toString(): String {
        return name + " (id=" + id + ", model=" + colorSpaceName(model) + ")"
    }

}
