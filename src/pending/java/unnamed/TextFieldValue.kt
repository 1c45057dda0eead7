/*
 * Holds an `is` value with a selection and an optional composition, each passed through yob.h with
 * the length of annotatedString.b when the object is built. The secondary constructor and the
 * String-taking copy wrap plain text in `is` first, so every path goes through the primary
 * constructor. equals and hashCode cover all three properties.
 */
package unnamed

class TextFieldValue(
    val annotatedString: `is`,
    selection: arc,
    composition: arc?
) {

    constructor(
        text: String = "",
        selection: arc = arc.b,
        composition: arc? = null
    ) : this(`is`(text), selection, composition)

    /**
     * The stored selection is yob.h's result rather than necessarily the argument, and copy passes
     * this stored value back in.
     */
    val selection: arc = annotatedString.b.length.let { textLength ->
        yob.h(textLength, selection)
    }

    /**
     * Stays null when no composition is given, and otherwise goes through yob.h like selection.
     */
    val composition: arc? = composition?.let { composition ->
        yob.h(annotatedString.b.length, composition)
    }

    fun copy(
        annotatedString: `is` = this.annotatedString,
        selection: arc = this.selection,
        composition: arc? = this.composition
    ): TextFieldValue = TextFieldValue(annotatedString, selection, composition)

    fun copy(
        text: String,
        selection: arc = this.selection,
        composition: arc? = this.composition
    ): TextFieldValue = TextFieldValue(`is`(text), selection, composition)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is TextFieldValue) return false
        return selection == other.selection &&
            composition == other.composition &&
            annotatedString == other.annotatedString
    }

    override fun hashCode(): Int {
        return (annotatedString.hashCode() * 31 + selection.hashCode()) * 31 + composition.hashCode()
    }

    override fun toString(): String =
        "TextFieldValue(text='$annotatedString', selection=$selection, composition=$composition)"
}
