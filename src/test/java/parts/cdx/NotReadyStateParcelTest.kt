/*
 * Writes each of several not-ready reader states into a parcel, reads it back, and compares the
 * result with the original by equality, including singletons and states that hold country codes.
 */
package parts.cdx

import android.os.Parcel
import com.squareup.CountryCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.InPayment
import unnamed.LethalityNotCompliant
import unnamed.MultipleDippedCardsObject
import unnamed.Readiness
import unnamed.StaleDippedCard
import unnamed.TmsNotCompliant

/** The reader's not-ready states come back from a parcel as the same state, through their shared creator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotReadyStateParcelTest {
  private fun roundTrip(readiness: Readiness): Readiness? {
    val parcel = Parcel.obtain()
    try {
      // writeParcelable writes the class name before the contents, so reading needs a class loader
      // that can find it.
      parcel.writeParcelable(readiness, 0)
      // The position is rewound so the read starts at the first byte written.
      parcel.setDataPosition(0)
      return parcel.readParcelable(Readiness::class.java.classLoader)
    } finally {
      // The parcel is recycled even when the write or the read throws.
      parcel.recycle()
    }
  }

  @Test
  fun eachStateComesBackItself() {
    val states = listOf(
      StaleDippedCard.INSTANCE,
      TmsNotCompliant(CountryCode.US, CountryCode.CA),
      InPayment.instance,
      LethalityNotCompliant(CountryCode.US),
      MultipleDippedCardsObject.INSTANCE,
    )
    assertEquals(states, states.map(::roundTrip))
  }
}
