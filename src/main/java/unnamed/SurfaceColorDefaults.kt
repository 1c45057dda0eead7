/*
 * Exposes Material text field styling to Java: contentPadding turns plain floats into dp padding,
 * and resolve turns raw color longs and a default mask into a TextFieldColors. resolve reads
 * MaterialTheme and the local content color and alpha, so it can only run during composition. Some
 * defaults come from colors resolved earlier in the same call, so a caller's base color also
 * changes its disabled variant.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Material's text field colors for Java callers: colors are raw Color bits, and bit n of [defaults]
 * set replaces parameter n with Material's derived default (bits 0-8, then 15, 16, 19, 20).
 */
object SurfaceColorDefaults {
    /** A text field's content padding from four Dp values, for Java callers (PaddingValues' own factory is mangled). */
    @JvmStatic
    fun contentPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    /**
     * Colors the mask cannot reach are fixed: all icon colors, the disabled label and the error
     * label and error trailing icon.
     */
    @JvmStatic
    @Composable
    fun resolve(
        textColor: Long, disabledTextColor: Long, backgroundColor: Long, cursorColor: Long, errorCursorColor: Long,
        focusedIndicatorColor: Long, unfocusedIndicatorColor: Long, disabledIndicatorColor: Long,
        errorIndicatorColor: Long, focusedLabelColor: Long, unfocusedLabelColor: Long, placeholderColor: Long,
        disabledPlaceholderColor: Long, defaults: Int,
    ): TextFieldColors {
        // The mask test is (defaults and bit) != 0, since infix calls bind tighter than !=. For
        // example, defaults = 0x9 sets bits 0 and 3, so text and cursor take theme defaults and
        // every other pickable color takes the caller's raw bits.
        fun pick(bit: Int, value: Long, default: Color) = if (defaults and bit != 0) default else Color(value.toULong())
        val colors = MaterialTheme.colors
        // Resolved first because the disabled text default is this color at disabled alpha,
        // whether it came from the caller or the theme.
        val text = pick(0x1, textColor, LocalContentColor.current.copy(LocalContentAlpha.current))
        // Resolved before the call so the disabled indicator default can copy it at disabled
        // alpha.
        val unfocusedIndicator = pick(0x40, unfocusedIndicatorColor, colors.onSurface.copy(alpha = TextFieldDefaults.UnfocusedIndicatorLineOpacity))
        // Also the base of disabledLabelColor, which has no bit of its own.
        val unfocusedLabel = pick(0x10000, unfocusedLabelColor, colors.onSurface.copy(ContentAlpha.medium))
        // The disabled placeholder default copies this value, so it must be resolved first.
        val placeholder = pick(0x80000, placeholderColor, colors.onSurface.copy(ContentAlpha.medium))
        // Shared by the leading and trailing icon colors, with disabled variants at disabled
        // alpha.
        val icon = colors.onSurface.copy(alpha = TextFieldDefaults.IconOpacity)
        return TextFieldDefaults.textFieldColors(
            textColor = text,
            disabledTextColor = pick(0x2, disabledTextColor, text.copy(ContentAlpha.disabled)),
            backgroundColor = pick(0x4, backgroundColor, colors.onSurface.copy(alpha = TextFieldDefaults.BackgroundOpacity)),
            cursorColor = pick(0x8, cursorColor, colors.primary),
            errorCursorColor = pick(0x10, errorCursorColor, colors.error),
            focusedIndicatorColor = pick(0x20, focusedIndicatorColor, colors.primary.copy(ContentAlpha.high)),
            unfocusedIndicatorColor = unfocusedIndicator,
            disabledIndicatorColor = pick(0x80, disabledIndicatorColor, unfocusedIndicator.copy(ContentAlpha.disabled)),
            errorIndicatorColor = pick(0x100, errorIndicatorColor, colors.error),
            leadingIconColor = icon,
            disabledLeadingIconColor = icon.copy(ContentAlpha.disabled),
            errorLeadingIconColor = icon,
            trailingIconColor = icon,
            disabledTrailingIconColor = icon.copy(ContentAlpha.disabled),
            errorTrailingIconColor = colors.error,
            focusedLabelColor = pick(0x8000, focusedLabelColor, colors.primary.copy(ContentAlpha.high)),
            unfocusedLabelColor = unfocusedLabel,
            disabledLabelColor = unfocusedLabel.copy(ContentAlpha.disabled),
            errorLabelColor = colors.error,
            placeholderColor = placeholder,
            disabledPlaceholderColor = pick(0x100000, disabledPlaceholderColor, placeholder.copy(ContentAlpha.disabled)),
        )
    }
}
