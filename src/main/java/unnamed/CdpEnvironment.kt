package unnamed

import android.location.Location
import com.squareup.logdriver.converters.cdp.CdpJsonConverter
import java.util.Locale

data class CdpEnvironment(
  /**
   * The user's current locale.
   */
  val locale: Locale?,

  /**
   * The user's advertising ID, if available.
   */
  val advertisingId: String?,

  /**
   * The user's current location, if available.
   */
  val location: Location?,

  /**
   * The subject of the CDP entity.
   */
  val subject: Map<*, *>
) {

  init {
    // Validation runs at construction, so no instance exists whose subject fails
    // requireValidCdpMap.
    CdpJsonConverter.requireValidCdpMap(subject)
  }
}
