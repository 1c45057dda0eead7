package parts.libinternals

import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.GraphemeBreakIterator

/** The grapheme segment finder copy: a base letter and its combining accent move as one cluster. */
class GraphemeBreakIteratorTest {
  private val finder = GraphemeBreakIterator("ae\u0301b")

  @Test
  fun clustersKeepCombiningMarksWithTheirLetter() {
    assertEquals(3, finder.next(1))
    assertEquals(1, finder.previous(3))
    assertEquals(3, finder.nextEndBoundary(1))
    assertEquals(1, finder.previousStartBoundary(3))
  }
}
