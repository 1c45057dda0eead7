package unnamed

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * The value with a zero put before its text (a one-digit month becomes two digits); the selection and composition
 * move one place on with the text. Written from its caller, the card expiration field's scrub.
 */
fun TextFieldValue.withLeadingZero(): TextFieldValue =
  TextFieldValue(
    "0$text",
    TextRange(selection.start + 1, selection.end + 1),
    composition?.let { TextRange(it.start + 1, it.end + 1) },
  )
