/*
 * Value holder for a styled component's label, items, icons and size, padding and shape metrics.
 * Two instances are equal only when they are exactly ThemeParams and all fourteen fields match.
 * hashCode folds the same fields, so equal instances hash alike.
 */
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
        // An exact class check, so a subclass instance is never equal to a ThemeParams even with
        // matching fields.
        if (other == null || ThemeParams::class.java != other.javaClass) return false
        other as ThemeParams
        return label == other.label && startIcon == other.startIcon && startIconSize == other.startIconSize &&
            endIcon == other.endIcon && endIconSize == other.endIconSize && iconPadding == other.iconPadding &&
            minWidth == other.minWidth && minHeight == other.minHeight &&
            horizontalPadding == other.horizontalPadding && verticalPadding == other.verticalPadding &&
            cornerRadius == other.cornerRadius && strokeWidth == other.strokeWidth &&
            maxLines == other.maxLines && items == other.items
    }

    override fun hashCode(): Int {
        // Each step adds a field's hash and then multiplies by 31. With label hash 1 and items
        // hash 2, the first two steps give (31 + 2) * 31 = 1023.
        var result = label.hashCode() * 31
        result = (result + items.hashCode()) * 31
        result = (result + (startIcon?.hashCode() ?: 0)) * 31
        result = (result + startIconSize.hashCode()) * 31
        result = (result + (endIcon?.hashCode() ?: 0)) * 31
        result = (result + endIconSize.hashCode()) * 31
        result = (result + iconPadding.hashCode()) * 31
        result = (result + minWidth.hashCode()) * 31
        result = (result + minHeight.hashCode()) * 31
        result = (result + horizontalPadding.hashCode()) * 31
        result = (result + verticalPadding.hashCode()) * 31
        result = (result + cornerRadius.hashCode()) * 31
        result = (result + strokeWidth.hashCode()) * 31
        // maxLines is added after the last multiply, so it shifts the result by its own value
        // without a factor of 31.
        return maxLines.hashCode() + result
    }
}
