package unnamed

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.textdata.ResourceString

/**
 * The accessible PIN menu's submit item: a double tap on it sends the pad's Submit output
 * (PinPadEventHandler). Written from its callers, PinPadEventHandler and AccessiblePinPadWorkflow's menu.
 */
data object MenuSubmitButton : ButtonMenuItem(ResourceString(R.string.accessible_pin_menu_submit_button))
