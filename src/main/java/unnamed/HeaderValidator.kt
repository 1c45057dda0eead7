/*
 * Validates header names and values as a Ktor string-values builder, throwing with the index of
 * the first bad character.
 */
package unnamed

import io.ktor.http.IllegalHeaderNameException
import io.ktor.http.IllegalHeaderValueException
import io.ktor.util.StringValuesBuilderImpl

class HeaderValidator : StringValuesBuilderImpl() {
    /**
     * Rejects any code at or below 0x20, which covers controls and space, and each listed
     * separator.
     */
    override fun validateName(name: String) {
        name.forEachIndexed { idx, ch ->
            if (ch.code <= 0x20 || ch in "\"(),/:;<=>?@[\\]{}") {
                throw IllegalHeaderNameException(name, idx)
            }
        }
    }

    /**
     * Values allow tab, space and anything above; other codes below 0x20 throw.
     */
    override fun validateValue(value: String) {
        value.forEachIndexed { idx, ch ->
            if (ch.code < 0x20 && ch != '\t') {
                throw IllegalHeaderValueException(value, idx)
            }
        }
    }
}
