package parts.core

import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Alignment
import unnamed.Header2

/** An info screen's header: its parcel is read back by the shared creator in the order it was written. */
@RunWith(RobolectricTestRunner::class)
class InfoHeaderParcelTest {
  private fun roundTrip(header: Header2): Header2 {
    val parcel = Parcel.obtain()
    header.writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    return Header2.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
  }

  @Test
  fun presentAndAbsentFieldsSurviveTheParcel() {
    assertEquals(Header2("Link", "Pick an account", null, Alignment.Center), roundTrip(Header2("Link", "Pick an account", null, Alignment.Center)))
    assertEquals(Header2(null, "only", null, null), roundTrip(Header2(null, "only", null, null)))
  }
}
