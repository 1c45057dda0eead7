/*
 * Wraps a MutableScatterSet in its MutableSet view and checks bulk and iterator edits against the
 * backing set.
 */
package parts.libinternals

import androidx.collection.MutableScatterSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.ScatterMutableSet

/** The scatter set's MutableSet view: retainAll walks the set's slot groups and keeps only the given elements. */
class ScatterMutableSetTest {
  private fun setOf(range: IntRange) = ScatterMutableSet(MutableScatterSet<Int>().apply { range.forEach { add(it) } })

  @Test
  fun retainAllKeepsOnlyTheGivenElementsAcrossGroups() {
    val set = setOf(1..40)
    // The multiples of three in 1..40 are 3 to 39, thirteen of them; retaining them removes the
    // rest and returns true, while retaining a superset afterwards removes nothing and returns
    // false.
    assertTrue(set.retainAll((1..40).filter { it % 3 == 0 }))
    assertEquals((1..40).filter { it % 3 == 0 }.toSet(), set.toSet())
    assertEquals(13, set.size)
    assertFalse(set.retainAll((1..40).toList()))
  }

  @Test
  fun iteratorRemovesFromTheBackingSet() {
    val set = setOf(1..5)
    val iterator = set.iterator()
    while (iterator.hasNext()) if (iterator.next() % 2 == 1) iterator.remove()
    assertEquals(setOf(2, 4), set.toSet())
    assertFalse(set.addAll(listOf(2, 4)))
    assertTrue(set.removeAll(listOf(4, 9)))
    assertEquals(1, set.mutableSet.size)
  }
}
