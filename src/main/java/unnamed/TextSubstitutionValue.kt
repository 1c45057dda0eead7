package unnamed

/**
 * original is fixed; substitution, display flag and layout cache can change in place.
 */
internal data class TextSubstitutionValue(
  val original: AnnotatedString,
  var substitution: AnnotatedString,
  var isShowingSubstitution: Boolean = false,
  var layoutCache: TextLayoutCache? = null,
)
