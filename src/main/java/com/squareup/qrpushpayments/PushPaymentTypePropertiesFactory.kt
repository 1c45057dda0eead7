/*
 * Builds the push-payment properties for each supported wallet once per factory, on first access:
 * which gateway and wallet method to request, how the QR code is rendered, and which message
 * scheme to use. The Cash App and local-cash entries share the same service parameters but are
 * rendered differently. PayPay uses another gateway and a single message. The legacy entry is
 * derived from the Cash App entry, so reading it also initializes cashAppProperties.
 */
package com.squareup.qrpushpayments

import android.content.res.Resources
import com.squareup.protos.client.push.WalletPaymentMethod
import com.squareup.qrcodegenerator.DataBitsAppearance
import com.squareup.sdk.mobilepayments.builder.R
import unnamed.CustomLogoAppearance
import unnamed.CustomLogoParser
import unnamed.CustomLogoProperties
import unnamed.GatewayType
import unnamed.PushPaymentTypeProperties
import unnamed.QrRendering
import unnamed.ServiceParameters
import unnamed.SolidColor

class PushPaymentTypePropertiesFactory(
  private val resources: Resources
) {
  /**
   * Read from resources on first use, then reused by every property that renders at this size.
   */
  private val qrSize by lazy {
    resources.getDimensionPixelSize(R.dimen.push_payment_qr_size)
  }

  val cashAppProperties by lazy {
    PushPaymentTypeProperties(
        ServiceParameters(
            GatewayType.PAY_WITH_CASH,
            WalletPaymentMethod.CASH_APP
        ),
        QrRendering {
          // Asks the server for an image at the dimension size with no margin, no rounding and no
          // background; the request's URL parameters come from this appearance.
          RemoteQrCodeAppearance(
              size = qrSize,
              margin = 0,
              rounded = 0,
              background = false
          )
        },
        PushPaymentTypeMessageScheme.DoubleMessage
    )
  }

  val payPayProperties by lazy {
    PushPaymentTypeProperties(
        ServiceParameters(
            GatewayType.GATEWAY_FE,
            WalletPaymentMethod.PAYPAY
        ),
        CustomLogoParser(
            CustomLogoAppearance(
                CustomLogoProperties(
                    qrSize = qrSize,
                    colors = SolidColor(resources.getColor(R.color.market_color_migration_emphasis_fill, null)),
                    dataBitsAppearance = DataBitsAppearance.CONNECTED
                )
            )
        ),
        PushPaymentTypeMessageScheme.SingleMessage
    )
  }

  val neighborhoodsLocalCashProperties by lazy {
    PushPaymentTypeProperties(
        ServiceParameters(
            GatewayType.PAY_WITH_CASH,
            WalletPaymentMethod.CASH_APP
        ),
        CustomLogoParser(
            CustomLogoAppearance(
                CustomLogoProperties(
                    qrSize = qrSize,
                    colors = SolidColor(
                        resources.getColor(
                            R.color.market_color_migration_emphasis_fill,
                            null
                        )
                    ),
                    dataBitsAppearance = DataBitsAppearance.CONNECTED
                )
            )
        ),
        PushPaymentTypeMessageScheme.DoubleMessage
    )
  }

  val legacyCashAppProperties by lazy {
    // Keeps the Cash App service parameters and message scheme and replaces only the size and
    // rounding.
    cashAppProperties.run {
      PushPaymentTypeProperties(
          serviceParameters = serviceParameters,
          qrRendering = QrRendering {
            // Each render re-renders the Cash App scheme and keeps only its margin and background,
            // which are 0 and false.
            val (_, margin, _, background) = (cashAppProperties.qrRendering as QrRendering).render()
            RemoteQrCodeAppearance(
                size = 400, // fixed legacy size
                margin = margin,
                rounded = -1, // fixed legacy rounding
                background = background
            )
          },
          messageScheme = messageScheme
      )
    }
  }

}
