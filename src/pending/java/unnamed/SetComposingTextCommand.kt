package unnamed

/**
 * Replaces the text being composed, or inserts it at the selection when nothing is being composed,
 * and then places the cursor relative to the new text by [newCursorPosition].
 */
class SetComposingTextCommand(
  newText: String,
  newCursorPosition: Int
) : EditCommand {
  val text: AnnotatedText = AnnotatedText(newText)

  val newCursorPosition: Int = newCursorPosition

  override fun applyTo(buffer: TextEditBuffer) {
    val newText = text.text
    val composeStart = buffer.compositionStart
    if (composeStart != -1) {
      // The buffer is already composing text, so replace the composing region with the new text.
      buffer.replace(composeStart, buffer.compositionEnd, newText)

      // Set the terminal composing region
      if (newText.isNotEmpty()) {
        // Empty text sets no new composing region.
        buffer.setComposition(composeStart, composeStart + newText.length)
      }
    } else {
      // The current buffer is not composing text, place it at the cursor.
      val start = buffer.selectionStart
      buffer.replace(start, buffer.selectionEnd, newText)

      // Set the composing region
      if (newText.isNotEmpty()) {
        buffer.setComposition(start, start + newText.length)
      }
    }

    // The cursor position when the selection is collapsed, otherwise -1.
    val updatedCompositionStartI = if (buffer.selectionStart == buffer.selectionEnd) {
      buffer.selectionEnd
    } else {
      -1
    }

    // The result is clamped to the content, so a base of -1 or a large offset ends at the buffer
    // edges.
    val cursorStart = when {
      // For a collapsed cursor at 5 and text "ab": 1 gives 5, 2 gives 6, 0 gives 3, -1 gives 2.
      newCursorPosition > 0 -> updatedCompositionStartI + newCursorPosition - 1

      else ->
        // Less-than-or-equal to 0.
        updatedCompositionStartI + newCursorPosition - newText.length
    }.coerceIn(0, buffer.content.length())

    buffer.setSelection(cursorStart, cursorStart)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is SetComposingTextCommand &&
      text.text == other.text.text &&
      newCursorPosition == other.newCursorPosition
  }

  /**
   * Uses the same two fields as equals, so equal commands hash alike.
   */
  override fun hashCode(): Int = text.text.hashCode() * 31 + newCursorPosition

  override fun toString(): String =
    "SetComposingTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
}
