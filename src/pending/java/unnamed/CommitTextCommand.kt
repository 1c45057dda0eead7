/*
 * Edit command that commits text into a TextEditBuffer, replacing the composition range when
 * compositionStart is not -1 and the selection otherwise, then sets a collapsed cursor.
 */
package unnamed

public class CommitTextCommand(
  public val text: TextContent,
  public val newCursorPosition: Int,
) : Event2 {
  public constructor(text: String, newCursorPosition: Int) : this(TextContent(text),
      newCursorPosition)

  public override fun apply(buffer: TextEditBuffer) {
    if (buffer.compositionStart != -1) {
      buffer.replace(buffer.compositionStart, buffer.compositionEnd, text.text)
    } else {
      buffer.replace(buffer.selectionStart, buffer.selectionEnd, text.text)
    }

    // -1 when the selection is not collapsed
    val newCursor = if (buffer.selectionStart == buffer.selectionEnd) buffer.selectionEnd else -1
    // One is subtracted for a positive newCursorPosition, else the text length: with selectionEnd
    // 5 and text "abc", position 1 gives 5 + 1 - 1 = 5 and position 0 gives 5 + 0 - 3 = 2.
    val newCursorInString: Int = newCursor + newCursorPosition - if (newCursorPosition > 0) {
      1
    } else {
      text.text.length
    }
    // Clamping keeps the cursor within the content, so a result of -1 becomes 0.
    val newCursorBounded: Int = newCursorInString.coerceIn(0, buffer.content.length())
    buffer.setSelection(newCursorBounded, newCursorBounded)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CommitTextCommand) return false
    // Equality and hashCode use only the string inside text plus the position.
    if (text.text != other.text.text) return false
    return newCursorPosition == other.newCursorPosition
  }

  override fun hashCode(): Int = text.text.hashCode() * 31 + newCursorPosition

  override fun toString(): String =
      "CommitTextCommand(text='${text.text}', newCursorPosition=$newCursorPosition)"
}
