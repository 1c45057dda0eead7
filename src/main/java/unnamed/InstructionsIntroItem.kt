package unnamed

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.textdata.ResourceString

/**
 * The first item of the accessible PIN instructions, selected when they open; a double tap on it
 * changes nothing (PinPadEventHandler). Written from its caller, PinPadEventHandler.
 */
data object InstructionsIntroItem : ButtonMenuItem(ResourceString(R.string.accessible_pin_instructions_intro))
