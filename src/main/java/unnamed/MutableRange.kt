/*
 * Collects an annotation's item, start, optional end and tag, then turns them into an
 * AnnotatedString.Range.
 */
package unnamed


import androidx.compose.ui.text.AnnotatedString
data class MutableRange(
    val item: Any?,
    val start: Int,
    var end: Int = Int.MIN_VALUE,
    val tag: String = ""
) {
    fun toRange(lastIndex: Int): AnnotatedString.Range<Any?> {
        // Int.MIN_VALUE marks an unset end. For example, start 3 with no end and lastIndex 10
        // gives a range from 3 to 10.
        val end = if (end == Int.MIN_VALUE) lastIndex else end

        check(end != Int.MIN_VALUE) { "Item.end should be set first" }

        return AnnotatedString.Range(item, start, end, tag)
    }
}
