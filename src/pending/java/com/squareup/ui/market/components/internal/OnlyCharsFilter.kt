package com.squareup.ui.market.components.internal

import unnamed.TextFieldValue
import unnamed.packRange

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
    // This loop only looks for the first rejected char; if there is none, value is returned as it
    // is.
    for (currentChar in 0 until text.text.length) {
      if (predicate(text.text[currentChar])) {
        continue
      }
      // Ranges are packed with the start in the high and the end in the low 32 bits.
      val selectionStart = (value.selection.packedValue shr 32).toInt()
      val selectionEnd = (value.selection.packedValue and 0xffffffffL).toInt()
      var newSelectionStart = selectionStart
      var newSelectionEnd = selectionEnd
      val compositionStart =
          if (composition != null) (composition.packedValue shr 32).toInt() else -1
      val compositionEnd =
          if (composition != null) (composition.packedValue and 0xffffffffL).toInt() else -1
      var newCompositionStart = compositionStart
      var newCompositionEnd = compositionEnd
      val newTextBuilder = StringBuilder(text.text.length)
      // Each removed char before a bound moves that bound back one. For example, with the digit
      // filter, "a1b2" with selection 4..4 becomes "12" with selection 2..2.
      for (index in 0 until text.text.length) {
        if (predicate(text.text[index])) {
          newTextBuilder.append(text.text[index])
        } else {
          if (index < selectionStart) newSelectionStart--
          if (index < selectionEnd) newSelectionEnd--
          if (index < compositionStart) newCompositionStart--
          if (index < compositionEnd) newCompositionEnd--
        }
      }
      val newText = newTextBuilder.toString()
      val newSelection = packRange(newSelectionStart, newSelectionEnd)
      // A missing composition stays missing.
      val newComposition =
          composition?.let {
            packRange(newCompositionStart, newCompositionEnd)
          }
      return TextFieldValue(newText, newSelection, newComposition)
    }
    return value
  }
}
