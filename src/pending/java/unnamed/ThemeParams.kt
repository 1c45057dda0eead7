package unnamed

class ThemeParams(
    val label: String,
    val items: List<*>,
    val maxLines: Int,
    val startIcon: Icon?,
    val startIconSize: Float,
    val endIcon: Icon?,
    val endIconSize: Float,
    val iconPadding: Float,
    val minWidth: Int,
    val minHeight: Int,
    val horizontalPadding: Float,
    val verticalPadding: Float,
    val cornerRadius: Float,
    val strokeWidth: Float
) : StyleParams() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class must match exactly, so an instance of a subclass is never equal to a
        // ThemeParams.
        if (other == null || ThemeParams::class.java != other.javaClass) return false
        other as ThemeParams
        return label == other.label && startIcon == other.startIcon && startIconSize == other.startIconSize &&
            endIcon == other.endIcon && endIconSize == other.endIconSize && iconPadding == other.iconPadding &&
            minWidth == other.minWidth && minHeight == other.minHeight &&
            horizontalPadding == other.horizontalPadding && verticalPadding == other.verticalPadding &&
            cornerRadius == other.cornerRadius && strokeWidth == other.strokeWidth &&
            maxLines == other.maxLines && items == other.items
    }

    /**
     * Fields are folded in a fixed order with a multiplier of 31, and maxLines is added last
     * without a multiply. Any field added to equals must also be hashed here, or equal objects
     * could get different hashes.
     */
    override fun hashCode(): Int {
        var result = label.hashCode() * 31
        result = ListHashing.combine(items, result, 31)
        result = (result + (startIcon?.hashCode() ?: 0)) * 31
        result = FloatHashing.combine(startIconSize, result, 31)
        result = (result + (endIcon?.hashCode() ?: 0)) * 31
        result = FloatHashing.combine(endIconSize, result, 31)
        result = FloatHashing.combine(iconPadding, result, 31)
        result = IntHashing.combine(minWidth, result, 31)
        result = IntHashing.combine(minHeight, result, 31)
        result = FloatHashing.combine(horizontalPadding, result, 31)
        result = FloatHashing.combine(verticalPadding, result, 31)
        result = FloatHashing.combine(cornerRadius, result, 31)
        result = FloatHashing.combine(strokeWidth, result, 31)
        return maxLines.hashCode() + result
    }
}
