/*
 * Wraps an inflated MaterialButton in a themed layout and styles it from XML attributes and the
 * current theme. Construction reads the optional background, text and stroke theme colors and the
 * stroke width. The init block then sets the icon, text alignment, text appearance, corner radius,
 * padding and icon padding once. updateTheme turns the theme colors into color state lists, with
 * separate alphas for the enabled and disabled states, and assigns them to the button.
 * setPressedState disables and shrinks the button while it is pressed, and any button animation is
 * cancelled when the view detaches.
 */
package com.ui.theming

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import com.google.android.material.button.MaterialButton
import com.stripe.cots.R
import com.s.databinding.TextButtonBinding

class ThemedTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ThemedLayout(context, attrs), AnimatableButton {
    private val binding = TextButtonBinding.inflate(LayoutInflater.from(context), this)
    val materialButton: MaterialButton = binding.button
    override var currentAnimator: ValueAnimator? = null

    /**
     * Each of these three colors may be null when its attribute is absent; updateTheme then skips
     * that color or falls back to defaults.
     */
    private val backgroundThemeColor =
        attributeReader.getThemeColor(
            R.styleable.StripeTextButton,
            R.styleable.StripeTextButton_stripe_backgroundThemeColor
        )
    private val textThemeColor =
        attributeReader.getThemeColor(
            R.styleable.StripeTextButton,
            R.styleable.StripeTextButton_stripe_textThemeColor
        )
    private val strokeThemeColor =
        attributeReader.getThemeColor(
            R.styleable.StripeTextButton,
            R.styleable.StripeTextButton_stripe_strokeThemeColor
        )

    override val button: Button
        get() = materialButton

    /**
     * Defaults to 0, which means no stroke width is set.
     */
    private val strokeWidth = attributeReader.readDimension(R.attr.stripe_textButtonStrokeWidth, 0)

    init {
        applyAttributes()

        setIcon(attributeReader.readStyleInt(R.styleable.StripeTextButton, R.styleable.StripeTextButton_android_icon))
        val textAlignment =
            attributeReader.readStyleInt(R.styleable.StripeTextButton, R.styleable.StripeTextButton_android_textAlignment)
        materialButton.setTextAlignment(textAlignment)

        val textAppearanceResId =
            attributeReader.readStyleInt(
                R.styleable.StripeTextButton,
                R.styleable.StripeTextButton_stripe_textAppearance
            )
        // A value of 0 means no text appearance was given, so the button keeps its own.
        if (textAppearanceResId != 0) {
            materialButton.setTextAppearance(textAppearanceResId)
        }

        // -1 means no corner radius was set
        val cornerRadius = attributeReader.readDimension(R.attr.cornerRadius, -1)
        if (cornerRadius != -1) {
            materialButton.cornerRadius = cornerRadius
        }

        // A single padding value is applied to all four sides and defaults to 0.
        val padding = attributeReader.readDimension(android.R.attr.padding, 0)
        materialButton.setPadding(padding, padding, padding, padding)

        val iconPadding = attributeReader.readDimension(R.attr.iconPadding, 0)
        materialButton.setIconPadding(iconPadding)
    }

    override fun updateTheme(theme: UiTheme) {
        // Despite its name, this 0.6 alpha is the one given to the disabled state below.
        val alphaForPressedState = 0.6f
        val alphaForEnabledState = 1.0f
        val backgroundThemeColor = backgroundThemeColor
        if (backgroundThemeColor != null) {
            // Clearing the fill color and the ripple lets the tint list alone decide the
            // background color for each state.
            materialButton.setBackgroundColor(Color.TRANSPARENT)
            materialButton.rippleColor = null
            // Both states use the same theme color and differ only in alpha: enabled is fully
            // opaque, and disabled is 60% of that.
            val backgroundColorStateList =
                theme.colorStateListWithAlphas(
                    mapOf(
                        ViewState.Enabled to backgroundThemeColor,
                        ViewState.Disabled to backgroundThemeColor
                    ),
                    mapOf(
                        ViewState.Enabled to alphaForEnabledState,
                        ViewState.Disabled to alphaForPressedState
                    )
                )
            if (backgroundColorStateList != null) {
                // The same tint is set on this layout and on the inner button.
                backgroundTintList = backgroundColorStateList
                materialButton.backgroundTintList = backgroundColorStateList
            }
        }

        val textColorStateList = if (textThemeColor != null) {
            theme.colorStateListWithAlphas(
                mapOf(
                    ViewState.Enabled to textThemeColor,
                    ViewState.Disabled to textThemeColor
                ),
                mapOf(
                    ViewState.Enabled to alphaForEnabledState,
                    ViewState.Disabled to alphaForPressedState
                ),
            )
        } else {
            // Without a text theme color, enabled text uses Secondary and disabled text uses
            // Base6.
            theme.colorStateListOf(
                mapOf(
                    ViewState.Enabled to ThemeColor.Secondary,
                    ViewState.Disabled to ThemeColor.Base6
                )
            )
        }

        if (textColorStateList != null) {
            // The icon shares the text colors, so both change together when the button is
            // disabled.
            materialButton.setTextColor(textColorStateList)
            materialButton.iconTint = textColorStateList
        }

        val strokeThemeColor = strokeThemeColor
        if (strokeThemeColor != null) {
            // The stroke keeps its current color if the theme returns no state list for it.
            theme.colorStateListFor(
                strokeThemeColor
            )?.let {
                materialButton.strokeColor = it
            }
        }

        // The width is applied on every theme update, even when no stroke color is set.
        materialButton.strokeWidth = strokeWidth
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any running button animation once the view has left the window.
        cancelAnimation()
    }

    fun setIcon(iconResId: Int) {
        materialButton.setIconResource(iconResId)
    }

    // Pressed buttons are disabled and slightly shrunk until released
    fun setPressedState(isPressed: Boolean) {
        materialButton.isPressed = isPressed
        // Disabling the button while it is pressed makes its disabled color state show during the
        // press; the scale eases to 95% over 150 ms and back to 100% on release.
        if (isPressed) {
            materialButton.isEnabled = false
            materialButton.animate().scaleX(0.95f).scaleY(0.95f).setDuration(150).start()
        } else {
            materialButton.isEnabled = true
            materialButton.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
        }
    }
}
