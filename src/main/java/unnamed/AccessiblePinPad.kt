package unnamed

import java.util.Locale

/**
 * PIN pad accessibility settings.
 *
 * @param buyerLocale Locale of the buyer.
 * @param highContrastModeEnabled Whether high contrast mode should be enabled.
 * @param resumeAccessibilityMode Whether a previous accessibility mode should be restored.
 */
data class AccessiblePinPad(
    override val buyerLocale: Locale,
    val starCount: Int = 0,
    override val highContrastModeEnabled: Boolean,
    val resumeAccessibilityMode: Boolean = false,
) : LocaleContext()
