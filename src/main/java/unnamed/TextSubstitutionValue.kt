/*
 * Pairs original text with a mutable substitution, a flag for showing it, false by default, and an
 * optional layout cache.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.modifiers.MultiParagraphLayoutCache
import androidx.compose.ui.text.AnnotatedString

internal data class TextSubstitutionValue(
  val original: AnnotatedString,
  var substitution: AnnotatedString,
  var isShowingSubstitution: Boolean = false,
  var layoutCache: MultiParagraphLayoutCache? = null,
)
