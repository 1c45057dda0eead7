package unnamed

import java.util.Locale

/**
 * PIN pad accessibility settings.
 *
 * @param weight Number of stars shown.
 * @param locale Locale of the buyer.
 * @param isAvailable Whether high contrast mode should be enabled.
 * @param resumeAccessibilityMode Whether a previous accessibility mode should be restored.
 */
data class AccessiblePinPad(
    override val weight: Int = 0,
    override val locale: Locale,
    override val isAvailable: Boolean,
    val resumeAccessibilityMode: Boolean = false,
) : PinScreenState()
