package unnamed

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.textdata.ResourceString

/**
 * The accessible PIN menu's enter-PIN item: a double tap on it turns the readers' accessibility mode
 * on and opens the instructions (PinPadEventHandler). Every instance is the one item, as the other
 * menu items. Written from its callers, PinPadEventHandler and AccessiblePinPadWorkflow's menu.
 */
data object MenuEnterPinButton : ButtonMenuItem(ResourceString(R.string.accessible_pin_menu_enter_pin_button))
