/*
 * Writes ReadinessWrapper values into an Android Parcel under Robolectric and reads them back,
 * checking that each returns equal. Three wrapped states are covered: a session state with a hint,
 * two texts and a server error; an offline reader; and the fatal error.
 */
package parts.cardreader

import android.os.Parcel
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionServerError
import com.squareup.cardreader.SecureSessionFeatureOutput.SecureSessionUxHint
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.FatalError
import unnamed.ReadinessWrapper
import unnamed.ReaderOffline
import unnamed.WrappedSessionState

/** A reader's readiness parcels with the secure session state it waits on, each read back by its creator. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReaderStateParcelTest {

  private fun roundTrip(value: ReadinessWrapper): Any? {
    val parcel = Parcel.obtain()
    parcel.writeParcelable(value, 0)
    // Rewinds to the start of the parcel; without this the read would begin past the written data.
    parcel.setDataPosition(0)
    // The class loader is passed so that the parcel can find the Parcelable's creator.
    return parcel.readParcelable<ReadinessWrapper>(ReadinessWrapper::class.java.classLoader)
  }

  @Test
  fun sessionStatesSurviveAParcel() {
    val refused = ReadinessWrapper(
      WrappedSessionState(SecureSessionUxHint.SuggestActivation, "Not activated", "Activate", SecureSessionServerError.SellerNotActivated)
    )
    assertEquals(refused, roundTrip(refused))
    assertEquals(ReadinessWrapper(ReaderOffline(null)), roundTrip(ReadinessWrapper(ReaderOffline(null))))
    assertEquals(ReadinessWrapper(FatalError.INSTANCE), roundTrip(ReadinessWrapper(FatalError.INSTANCE)))
  }
}
