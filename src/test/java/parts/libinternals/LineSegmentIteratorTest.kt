/*
 * Runs one iterator over "ab\n\ncd\n", whose paragraphs span offsets 0–2 and 4–6, and checks the
 * start–end pairs it returns.
 */
package parts.libinternals

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertNull
import org.junit.Test
import unnamed.LineSegmentIterator

/** The paragraph iterator copy: it skips empty lines both ways and stops at the text's ends. */
class LineSegmentIteratorTest {
  private val iterator = LineSegmentIterator(0).apply { initialize("ab\n\ncd\n") }

  @Test
  fun followingSkipsEmptyLinesToTheNextParagraph() {
    assertArrayEquals(intArrayOf(1, 2), iterator.following(1))
    assertArrayEquals(intArrayOf(4, 6), iterator.following(2))
    // A negative offset counts as the text's start; an offset inside a paragraph makes the pair
    // begin there, as following(1) gives [1, 2].
    assertArrayEquals(intArrayOf(0, 2), iterator.following(-3))
    assertNull(iterator.following(6))
  }

  @Test
  fun precedingSkipsEmptyLinesToThePreviousParagraph() {
    assertArrayEquals(intArrayOf(4, 6), iterator.preceding(7))
    assertArrayEquals(intArrayOf(0, 2), iterator.preceding(4))
    // preceding(5) stops at the given offset, giving only the part of the paragraph before it.
    assertArrayEquals(intArrayOf(4, 5), iterator.preceding(5))
    assertNull(iterator.preceding(0))
  }
}
