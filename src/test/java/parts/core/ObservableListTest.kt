/*
 * Checks ObservableList, which wraps a shared list, copies it before writing and flushes a
 * ChangeListener parent. Also checks TypedBackCallback, which adapts a back handler to an
 * OnBackPressedDispatcher. The list test traces writes, snapshots and flushes in order. The back
 * test checks the callback's enabled state during a dialog's press and that an action of another
 * kind runs.
 */
package parts.core

import androidx.activity.OnBackPressedDispatcher
import com.google.protobuf.Empty
import com.google.protobuf.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.BackAction
import unnamed.BackPressDialog
import unnamed.ChangeListener
import unnamed.ObservableList
import unnamed.TypedBackCallback

/** Rules of the merged ObservableList (a repeated field's builder) and TypedBackCallback. */
@RunWith(RobolectricTestRunner::class)
class ObservableListTest {
  /**
   * Counts flush calls, so the test can see how often the list notifies its parent.
   */
  private class Parent : ChangeListener {
    var flushes = 0

    override fun flush() {
      flushes++
    }
  }

  @Test
  fun writesCopyTheSharedListAndTheFirstWriteAfterASnapshotTellsTheParentOnce() {
    val shared = listOf(Empty.getDefaultInstance())
    val parent = Parent()
    val list = ObservableList(shared, false, parent, false)
    list.add(Timestamp.getDefaultInstance())
    // The shared list still has one element, so the add worked on a copy. No snapshot has been
    // taken yet, so no flush has happened.
    assertEquals(1, shared.size)
    assertEquals(0, parent.flushes)
    val built = list.snapshot()
    assertEquals(2, built.size)
    assertThrows(UnsupportedOperationException::class.java) { (built as MutableList<Any>).clear() }
    list.addAll(listOf(Empty.getDefaultInstance(), Empty.getDefaultInstance()))
    // This is the first write after a snapshot, so the parent is told exactly once. The earlier
    // snapshot stays at 2 while the list grows to 4.
    assertEquals(1, parent.flushes)
    assertEquals(2, built.size)
    assertEquals(4, list.snapshot().size)
  }

  @Test
  fun aNullMessageIsRefusedBeforeTheListChanges() {
    val list = ObservableList(listOf<Any>(), false, Parent(), false)
    // The null is refused with an exception, and the list is still empty afterwards.
    assertThrows(NullPointerException::class.java) { list.add(null) }
    assertTrue(list.snapshot().isEmpty())
  }

  @Test
  fun aDialogsBackPressRunsWithItsCallbackDisabled() {
    val dispatcher = OnBackPressedDispatcher()
    var enabledDuringPress = true
    lateinit var callback: TypedBackCallback
    callback = TypedBackCallback(BackPressDialog { enabledDuringPress = callback.isEnabled }, true, 4)
    dispatcher.addCallback(callback)
    dispatcher.onBackPressed()
    // During the dialog's own press the callback reads as disabled, and it is enabled again once
    // the press returns.
    assertFalse(enabledDuringPress)
    assertTrue(callback.isEnabled)
    var ran = 0
    val other = TypedBackCallback(BackAction { ran++ }, true, 9)
    dispatcher.addCallback(other)
    dispatcher.onBackPressed()
    assertEquals(1, ran)
  }
}
