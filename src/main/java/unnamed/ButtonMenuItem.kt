package unnamed

import com.squareup.textdata.TextData

/**
 * An item of the accessible PIN pad's menu and instructions screens: the text it is read out as.
 * Written from its subclasses (the back and enter-PIN items), which pass their text up.
 */
abstract class ButtonMenuItem(open val text: TextData)
