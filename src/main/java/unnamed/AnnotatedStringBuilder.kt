package unnamed

import android.text.SpannableStringBuilder

/** Joins texts into one, keeping the spans of each part (JoinedTextModel's joinTo target). */
class AnnotatedStringBuilder : Appendable {
  private val builder = SpannableStringBuilder()

  override fun append(csq: CharSequence?): AnnotatedStringBuilder = apply { builder.append(csq ?: "null") }

  override fun append(csq: CharSequence?, start: Int, end: Int): AnnotatedStringBuilder =
    apply { builder.append(csq ?: "null", start, end) }

  override fun append(c: Char): AnnotatedStringBuilder = apply { builder.append(c) }

  fun build(): CharSequence = SpannableStringBuilder(builder)
}
