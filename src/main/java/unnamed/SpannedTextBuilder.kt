package unnamed

import android.text.SpannableStringBuilder

/**
 * Fills a template's `{key}` placeholders (keys of lowercase letters and underscores; `{{` is a literal brace) with
 * texts, keeping the spans of the template and of each value. Every key must be given before [format]; a key the
 * template lacks is refused.
 */
class SpannedTextBuilder(private val template: CharSequence) {
  private val placeholders: List<Pair<IntRange, String>> = parse(template)
  private val values = mutableMapOf<String, CharSequence>()

  val keys: Set<String> = placeholders.mapNotNullTo(linkedSetOf()) { it.second.ifEmpty { null } }

  fun put(value: CharSequence, key: String): SpannedTextBuilder {
    require(key in keys) { "Invalid key: $key" }
    values[key] = value
    return this
  }

  fun format(): CharSequence {
    val missing = keys - values.keys
    require(missing.isEmpty()) { "Missing keys: $missing" }
    val result = SpannableStringBuilder(template)
    // From the end, so the earlier ranges keep their offsets.
    for ((range, key) in placeholders.asReversed()) {
      if (key.isEmpty()) result.replace(range.first, range.last + 1, "{") else result.replace(range.first, range.last + 1, values.getValue(key))
    }
    return result
  }

  private companion object {
    fun parse(template: CharSequence): List<Pair<IntRange, String>> {
      val found = mutableListOf<Pair<IntRange, String>>()
      var i = 0
      while (i < template.length) {
        if (template[i] != '{') {
          i++
          continue
        }
        if (i + 1 < template.length && template[i + 1] == '{') {
          found += (i..i + 1) to ""
          i += 2
          continue
        }
        var end = i + 1
        while (end < template.length && (template[end] in 'a'..'z' || template[end] == '_')) end++
        require(end < template.length && template[end] == '}' && end > i + 1) { "Bad placeholder at $i in '$template'" }
        found += (i..end) to template.substring(i + 1, end)
        i = end + 1
      }
      return found
    }
  }
}
