/*
 * Holds a JSON literal whose content is body's string form, fixed at construction. toString quotes
 * the content only for string literals; for example, body 42 prints as 42. Equality and hashing
 * use isStringValue and content only, so literals that differ just in descriptor are equal.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * A JSON literal whose content is the string form of its body.
 * String literals are printed quoted.
 */
public class JsonLiteral(
  body: Any,
  private val isStringValue: Boolean,
  private val descriptor: SerialDescriptor?
) : kotlinx.serialization.json.c() {
  private val content: String = body.toString()

  init {
    // A non-null descriptor must be inline, otherwise construction throws
    // IllegalArgumentException.
    require(descriptor == null || descriptor.isInline) { "Failed requirement." }
  }

  override fun c(): Boolean = isStringValue

  override fun a(): String = content

  override fun toString(): String {
    return if (isStringValue) buildString { printQuoted(content) } else content
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as JsonLiteral

    // A string literal and a non-string literal with the same content, such as 42, are not equal.
    if (isStringValue != other.isStringValue) return false
    if (content != other.content) return false

    return true
  }

  override fun hashCode(): Int {
    var result = isStringValue.hashCode()
    result = 31 * result + content.hashCode()
    return result
  }
}
