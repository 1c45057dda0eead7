/*
 * Handles an IME action from the keyboard: a callback registered in keyboardActions for Done, Next
 * or Search runs first and consumes the event. Without one, Next and Previous move focus through
 * focusManager and Done hides the keyboard through keyboardController. Both lateinit fields must
 * be set before the first onImeAction call, or it throws UninitializedPropertyAccessException.
 */
package unnamed

class KeyboardActionHandler(
    val keyboardController: KeyboardController?
) : ImeActionListener {
    lateinit var keyboardActions: KeyboardActionSet
    lateinit var focusManager: FocusController
    /**
     * Returns true when the action was handled; codes outside 0 to 7 are logged and return false,
     * as do Done without a controller and any code with neither a callback nor a default.
     */
    override fun onImeAction(imeAction: Int): Boolean {
        // 7 = Done, 6 = Next, 5 = Previous, 4 = Send, 3 = Search, 2 = Go, 1 = Default, 0 = None
        val action = when (imeAction) {
            7 -> keyboardActions.onDone
            2 -> {
                keyboardActions
                null
            }
            6 -> keyboardActions.onNext
            5 -> {
                keyboardActions
                null
            }
            3 -> keyboardActions.onSearch
            4 -> {
                keyboardActions
                null
            }
            1, 0 -> null
            else -> {
                Logger.warn("invalid ImeAction")
                return false
            }
        }
        if (action != null) {
            action(this)
            return true
        }
        when (imeAction) {
            // move focus to the next element
            6 -> (focusManager as androidx.compose.ui.focus.c).j(1, true)
            // move focus to the previous element
            5 -> (focusManager as androidx.compose.ui.focus.c).j(2, true)
            7 -> {
                if (keyboardController == null) return false
                (keyboardController as KeyboardControllerImpl).hide()
            }
            else -> return false
        }
        return true
    }
}
