package unnamed

import com.squareup.pinpad.accessibility.audio.FunctionKey

/** A function key is under the finger. */
data class FunctionFocused(val key: FunctionKey) : Announcement
