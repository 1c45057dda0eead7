/*
 * Checks ParcelableLongState: a write made inside a mutable snapshot stays hidden until that
 * snapshot is applied, and a value written to a Parcel reads back through CREATOR.
 */
package parts.composeinternals

import android.os.Parcel
import androidx.compose.runtime.snapshots.Snapshot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ParcelableLongState

/** The parcelable long state copy: a write in a snapshot shows outside only once applied, and it parcels its value. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ParcelableLongStateTest {
  @Test
  fun aSnapshotWriteShowsOnlyOnceApplied() {
    val state = ParcelableLongState(4L)
    val snapshot = Snapshot.takeMutableSnapshot()
    snapshot.enter { state.longValue = 9L }
    // Outside the snapshot, which is not yet applied, the value is still the initial 4.
    assertEquals(4L, state.longValue)
    snapshot.apply().check()
    snapshot.dispose()
    assertEquals(9L, state.longValue)
  }

  @Test
  fun itParcelsItsValue() {
    val parcel = Parcel.obtain()
    ParcelableLongState(7L).writeToParcel(parcel, 0)
    // Rewinding to position 0 lets createFromParcel read from the start of what was just written.
    parcel.setDataPosition(0)
    assertEquals(7L, (ParcelableLongState.CREATOR.createFromParcel(parcel) as ParcelableLongState).longValue)
    parcel.recycle()
  }
}
