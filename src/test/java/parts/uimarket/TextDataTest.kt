/*
 * Writes text models to a Parcel, reads them back, and renders them with the application context.
 * A joined model holds a fixed string, a string resource and a nested string model, and is itself
 * wrapped in a locale model. One round trip therefore covers nested parcelables.
 */
package parts.uimarket

import android.os.Parcel
import com.squareup.textdata.FixedStringTextModel
import com.squareup.textdata.FixedTextModel
import com.squareup.textdata.JoinedTextModel
import com.squareup.textdata.LocaleTextModel
import com.squareup.textdata.ResourceString
import com.squareup.textdata.StringTextModel
import com.squareup.textdata.TextData
import com.tastio.cashier.R
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.TextModel

/** The texts the SDK's screens show (titles, messages) travel in parcels and render with the screen's context. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextDataTest {
  private val context = RuntimeEnvironment.getApplication()

  /**
   * Writing leaves the data position at the end, so it is reset before reading. recycle in finally
   * returns the parcel even if reading throws. The class loader lets the reader find the model
   * classes.
   */
  private fun roundTrip(model: TextData): TextData {
    val parcel = Parcel.obtain()
    try {
      parcel.writeParcelable(model, 0)
      parcel.setDataPosition(0)
      return parcel.readParcelable(TextData::class.java.classLoader)!!
    } finally {
      parcel.recycle()
    }
  }

  @Test
  fun eachModelComesBackFromItsParcelAndRenders() {
    val joined = JoinedTextModel(
      ", ", "[", "]",
      arrayListOf<TextModel>(FixedTextModel("a"), ResourceString(R.string.app_name), StringTextModel(FixedStringTextModel("b"))),
    )
    val local = LocaleTextModel(joined, Locale.FRANCE)
    val back = roundTrip(local)
    assertEquals(local, back)
    // Items are separated by ", " and surrounded by "[" and "]", and the resource renders as the
    // application's name.
    assertEquals("[a, Tastio Cashier, b]", back.render(context).toString())
    // No models: neither prefix nor postfix.
    assertEquals("", roundTrip(JoinedTextModel(", ", "[", "]", arrayListOf())).render(context))
  }
}
