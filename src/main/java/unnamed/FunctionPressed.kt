package unnamed

import com.squareup.pinpad.accessibility.audio.FunctionKey

/** A function key was pressed. */
data class FunctionPressed(val key: FunctionKey) : Announcement
