package unnamed

import androidx.compose.ui.text.TextLayoutResult

/** Compose's `TextLayoutResult.getWordBoundary` (the word BoundaryFunction of SelectionAdjustment), for the Java copies that hold a `TextRange` as its packed long (start high, end low); Java can't call the mangled member. */
object TextRangePacker {
  @JvmStatic
  fun wordBoundary(layout: TextLayoutResult, offset: Int): Long {
    val range = layout.getWordBoundary(offset)
    return (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
  }
}
