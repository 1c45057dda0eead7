/*
 * Exposes a MutableOrderedHashSet as a MutableSet, holding the same object under two types: reads
 * go through set, writes through mutableSet. addAll and removeAll work straight on the set's
 * internal arrays, so they must stay in step with how MutableOrderedHashSet lays out its slots and
 * links.
 */
package unnamed

public class SetView(
  parent: MutableOrderedHashSet<Any?>,
) : MutableSet<Any?> {
  public val set: androidx.collection.f<Any?> = parent

  public val mutableSet: MutableOrderedHashSet<Any?> = parent

  public override val size: Int
    get() = set.g

  public override fun isEmpty(): Boolean = set.g == 0

  public override fun iterator(): MutableIterator<Any?> = androidx.collection.c(this)

  public override fun add(element: Any?): Boolean = mutableSet.add(element)

  public override fun addAll(elements: Collection<Any?>): Boolean {
    val target = mutableSet
    val oldSize = target.g
    for (element in elements) {
      // Elements already present are skipped, so duplicates in elements change nothing.
      if (set.a(element)) continue
      val index = target.findInsertIndex(element)
      target.b[index] = element
      // link the new slot after the current last one
      val nodes = target.c
      val last = target.d
      // The new node keeps target.d in its low 31 bits with bits 31 to 61 all set; the node at
      // target.d, unless it is Int.MAX_VALUE, gets index in bits 31 and up while its low 31 and
      // top two bits are kept.
      nodes[index] = (last.toLong() and 0x7fffffffL) or 0x3fffffff80000000L
      if (last != Int.MAX_VALUE) {
        nodes[last] = ((index.toLong() and 0x7fffffffL) shl 31) or
            (nodes[last] and 0xc00000007fffffffUL.toLong())
      }
      target.d = index
      // target.e is filled only while it still holds Int.MAX_VALUE, and later additions leave it
      // alone.
      if (target.e == Int.MAX_VALUE) {
        target.e = index
      }
    }
    return oldSize != target.g
  }

  public override fun clear(): Unit = mutableSet.clear()

  public override fun contains(element: Any?): Boolean = set.a(element)

  public override fun containsAll(elements: Collection<Any?>): Boolean {
    for (element in elements) {
      if (!set.a(element)) {
        return false
      }
    }
    return true
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other != null && SetView::class.java == other.javaClass) {
      return set == (other as SetView).set
    }
    return false
  }

  public override fun hashCode(): Int = set.hashCode()

  public override fun remove(element: Any?): Boolean = mutableSet.remove(element)

  public override fun removeAll(elements: Collection<Any?>): Boolean {
    val target = mutableSet
    val oldSize = target.g
    for (element in elements) {
      // probe the hash table group by group for the element's slot
      val hashed = (element?.hashCode() ?: 0) * -862048943
      val hash = hashed xor (hashed shl 16)
      val hashLow = hash and 0x7f
      val mask = target.f
      var probeOffset = (hash ushr 7) and mask
      var probeIndex = 0
      var found = -1
      search@ while (true) {
        val metadata = target.a
        val slot = probeOffset shr 3
        val bitOffset = (probeOffset and 7) shl 3
        // Reads 8 metadata bytes from probeOffset, possibly straddling two longs (offset 13 gives
        // slot 1, bitOffset 40); at bitOffset 0 the mask is zero because a Kotlin shift by 64 acts
        // as a shift by 0.
        val group = ((metadata[slot + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
            (metadata[slot] ushr bitOffset)
        val matched = hashLow * 72340172838076673L xor group
        var matches = matched.inv() and (matched - 72340172838076673L) and
            0x8080808080808080UL.toLong()
        while (matches != 0L) {
          // Each set high bit marks a candidate byte; shr 3 turns its bit position into a byte
          // offset, and clearing the lowest bit moves to the next candidate.
          val index = ((matches.countTrailingZeroBits() shr 3) + probeOffset) and mask
          if (target.b[index] == element) {
            found = index
            break@search
          }
          matches = matches and (matches - 1L)
        }
        // Probing ends without a match once this test finds a bit; otherwise the step grows by 8
        // each round.
        if ((group and (group.inv() shl 6) and 0x8080808080808080UL.toLong()) != 0L) {
          break
        }
        probeIndex += 8
        probeOffset = (probeOffset + probeIndex) and mask
      }
      if (found >= 0) {
        target.removeElementAt(found)
      }
    }
    return oldSize != target.g
  }

  public override fun retainAll(elements: Collection<Any?>): Boolean =
      mutableSet.retainAll(elements)

  public override fun toString(): String = set.toString()
}
