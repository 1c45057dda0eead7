/*
 * Composable factory that turns a fixed string into a plain AnnotatedString, with equality and
 * hashing based only on that string.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

internal class StringFactory(
    private val value: String,
) : ValueFactory<AnnotatedString> {

    @Composable
    override fun create(): AnnotatedString {
        return AnnotatedString(value)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StringFactory) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "StringFactory(value=$value)"
    }
}
