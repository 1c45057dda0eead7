/*
 * Removes the characters the predicate rejects from a text field value, keeping the selection and
 * composition on the same surviving characters. The outer loop only searches for a rejected
 * character: when there is none, the original value is returned untouched. Otherwise a single
 * rebuild pass copies the accepted characters and returns at once.
 */
package com.squareup.ui.market.components.internal

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.TextRange

/*
 * Filter out characters for which [predicate] returns false, moving the selection and
 * composition bounds back by the number of removed characters before them.
 */
internal class OnlyCharsFilter(
  private val predicate: (Char) -> Boolean
) : (TextFieldValue) -> TextFieldValue {

  override operator fun invoke(value: TextFieldValue): TextFieldValue {
    val composition = value.composition
    val text = value.text
    for (currentChar in 0 until text.length) {
      if (predicate(text[currentChar])) {
        continue
      }
      val selectionStart = value.selection.start
      val selectionEnd = value.selection.end
      var newSelectionStart = selectionStart
      var newSelectionEnd = selectionEnd
      val compositionStart =
          if (composition != null) composition.start else -1
      // With no composition these stay -1, so no index is below them and they never shift.
      val compositionEnd =
          if (composition != null) composition.end else -1
      var newCompositionStart = compositionStart
      var newCompositionEnd = compositionEnd
      val newTextBuilder = StringBuilder(text.length)
      for (index in 0 until text.length) {
        if (predicate(text[index])) {
          newTextBuilder.append(text[index])
        } else {
          // Each removed character before a bound moves it left by one; for text "a1b2" with the
          // cursor at 4, digits-only drops indices 0 and 2, giving "12" with the cursor at 2.
          if (index < selectionStart) newSelectionStart--
          if (index < selectionEnd) newSelectionEnd--
          if (index < compositionStart) newCompositionStart--
          if (index < compositionEnd) newCompositionEnd--
        }
      }
      val newText = newTextBuilder.toString()
      val newSelection = TextRange(newSelectionStart, newSelectionEnd)
      // Composition stays null when the input had none.
      val newComposition =
          composition?.let {
            TextRange(newCompositionStart, newCompositionEnd)
          }
      return TextFieldValue(newText, newSelection, newComposition)
    }
    return value
  }
}
