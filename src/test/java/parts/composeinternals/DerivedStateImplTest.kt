/*
 * Checks a derived state made by ContextHolder.createLazy against Compose snapshots. One test
 * counts how often its block runs as the state it reads changes. The other records what a snapshot
 * read observer sees when the value comes from the cache.
 */
package parts.composeinternals

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ContextHolder

/** The tree's derived state: it computes once until a state it read changes, and a cached read still reports what it read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DerivedStateImplTest {
  @Test
  fun itRecomputesOnlyWhenWhatItReadChanges() {
    val base = mutableIntStateOf(3)
    var runs = 0
    val derived = ContextHolder.createLazy { runs++; base.intValue * 2 }
    assertEquals(6, derived.value)
    assertEquals(6, derived.value)
    assertEquals(1, runs)
    val snapshot = Snapshot.takeMutableSnapshot()
    snapshot.enter { base.intValue = 5 }
    // check() throws if the apply failed; once it succeeds the next read sees 5, so the block runs
    // a second time and gives 10.
    snapshot.apply().check()
    snapshot.dispose()
    assertEquals(10, derived.value)
    assertEquals(2, runs)
  }

  @Test
  fun aCachedReadReportsItsDependenciesToTheReader() {
    val base = mutableIntStateOf(1)
    val derived = ContextHolder.createLazy { base.intValue + 1 }
    // This first read fills the cache, so the observed read below takes the cached path.
    derived.value
    val reads = mutableListOf<Any>()
    Snapshot.observe(readObserver = { reads += it }) { derived.value }
    assertTrue(reads.contains(derived))
    assertTrue(reads.contains(base))
    assertEquals(1, derived.currentRecord.dependencies.size)
  }
}
