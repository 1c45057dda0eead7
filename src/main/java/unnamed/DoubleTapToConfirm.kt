package unnamed

import com.squareup.pinpad.accessibility.audio.FunctionKey

/** The focused function key asks for a double tap. */
data class DoubleTapToConfirm(val key: FunctionKey) : Announcement
