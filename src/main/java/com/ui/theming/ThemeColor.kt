package com.ui.theming

/**
 * The colors a theme names. The order is that of the `stripe_*ThemeColor` attributes' enum values in the served
 * taptopay resources (accent 0 ... darkestBase 18), so an attribute's value is the constant's ordinal.
 */
enum class ThemeColor {
    Accent,
    Primary,
    Secondary,
    Disabled,
    Success,
    Warning,
    Critical,
    Base1,
    Base2,
    Base3,
    Base4,
    Base5,
    Base6,
    Base7,
    Base8,
    Base9,
    SecondaryButtonBackground,
    LightestBase,
    DarkestBase,
}
