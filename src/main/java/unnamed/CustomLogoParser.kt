package unnamed

import androidx.annotation.ColorInt
import com.squareup.qrcodegenerator.DataBitsAppearance

/**
 * A QR code drawn here, not by the server: the request sends no appearance, the code is drawn from its URL with
 * this logo style. Written from its caller (PushPaymentTypePropertiesFactory).
 */
data class CustomLogoParser(val appearance: CustomLogoAppearance) : UserParser

/** The size in pixels, the colours and the module style of a locally drawn code. */
data class CustomLogoProperties(
  val qrSize: Int,
  val colors: SolidColor,
  val dataBitsAppearance: DataBitsAppearance
)

/** One colour for every module of the code. */
data class SolidColor(@ColorInt val color: Int)
