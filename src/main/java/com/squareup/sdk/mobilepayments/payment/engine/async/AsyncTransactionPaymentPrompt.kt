/*
 * Converts a Payment proto into one of four prompt kinds, and each kind reports whether the
 * payment can be cancelled. Payment.toPaymentPrompt checks the wallet brand first and the
 * trusted-partner type second, and hands LIGHTNING and MULTI_BRAND details to private helpers. A
 * missing required field or an unhandled type throws IllegalStateException through error. Most of
 * these messages start with MISSING_FIELD_ERROR followed by the field path. Further helpers pull
 * out the payment id and map multi-brand methods onto DigitalWallet values.
 */
package com.squareup.sdk.mobilepayments.payment.engine.async

import com.squareup.protos.connect.v2.LightningDetails
import com.squareup.protos.connect.v2.MultiBrandDetails
import com.squareup.protos.connect.v2.MultiBrandDetails.MultiBrandPaymentMethod
import com.squareup.protos.connect.v2.Payment
import com.squareup.protos.connect.v2.TrustedPartnerDetails.Type.NO_TYPE
import com.squareup.protos.connect.v2.TrustedPartnerDetails.Type.PAYMENT_LINK
import com.squareup.protos.connect.v2.TrustedPartnerDetails.Type.THIRD_PARTY_TERMINAL
import com.squareup.qrpushpayments.DigitalWallet

internal sealed interface AsyncTransactionPaymentPrompt {
  /**
   * Only PaymentLink returns false here; Terminal, BitcoinPaymentPrompt and
   * MultiBrandQrPaymentPrompt return true.
   */
  val supportsCancelPayment: Boolean

  data object Terminal : AsyncTransactionPaymentPrompt {
    override val supportsCancelPayment: Boolean
      get() = true
  }

  data class BitcoinPaymentPrompt(
    val lightningInvoice: String,
    val bitcoinAmountMillisats: Long
  ) : AsyncTransactionPaymentPrompt {
    override val supportsCancelPayment: Boolean
      get() = true
  }

  data class PaymentLink(val url: String) : AsyncTransactionPaymentPrompt {
    override val supportsCancelPayment: Boolean
      get() = false
  }

  data class MultiBrandQrPaymentPrompt(
    val qrCodeAuthUrl: String,
    val supportedWallets: List<MultiBrandPaymentMethod>,
    val expiresAt: String?
  ) : AsyncTransactionPaymentPrompt {
    override val supportsCancelPayment: Boolean
      get() = true
  }

  companion object {
    private const val BRAND_LIGHTNING = "LIGHTNING"
    private const val BRAND_MULTI_BRAND = "MULTI_BRAND"
    /**
     * The field path is appended straight after this text, which is why it ends with a space.
     */
    const val MISSING_FIELD_ERROR = "Missing or unrecognized field in AsyncTransaction payment: "

    fun Payment.toPaymentPrompt(): AsyncTransactionPaymentPrompt {

      val partnerType = trusted_partner_details?.type
      // This is true only when the wallet brand is LIGHTNING. Because the brand is checked before
      // the partner type, a LIGHTNING payment becomes a bitcoin prompt whatever its
      // trusted_partner_details say.
      val isPaymentLink = wallet_details?.brand == BRAND_LIGHTNING

      if (isPaymentLink) {
        val bitcoin = wallet_details?.lightning_details
        return bitcoin?.toPaymentPrompt()
          ?: error("${MISSING_FIELD_ERROR}wallet_details.lightning_details")

      } else if (wallet_details?.brand == BRAND_MULTI_BRAND) {
        val multiBrand = wallet_details?.multi_brand_details
        return multiBrand?.toPaymentPrompt()
          ?: error("${MISSING_FIELD_ERROR}wallet_details.multi_brand_details")
      }
      else if (partnerType == null || partnerType == NO_TYPE) {
        error("${MISSING_FIELD_ERROR}trusted_partner_details.type")

      } else if (partnerType == THIRD_PARTY_TERMINAL) {
        return Terminal

      } else if (partnerType == PAYMENT_LINK) {
        val linkDetails = trusted_partner_details?.payment_link_details
          ?: error("${MISSING_FIELD_ERROR}trusted_partner_details.payment_link_details")
        val url = linkDetails.payment_url

        return when {
          url != null -> PaymentLink(url)
          else -> error("${MISSING_FIELD_ERROR}trusted_partner_details.payment_link_details.payment_url")
        }

      } else {
        // Any partner type other than THIRD_PARTY_TERMINAL or PAYMENT_LINK ends here and throws.
        error("${MISSING_FIELD_ERROR}Invalid async transaction response.")
      }
    }

    private fun LightningDetails.toPaymentPrompt(): BitcoinPaymentPrompt {
      val invoice = payment_url
        ?: error("${MISSING_FIELD_ERROR}wallet_details.invoice")
      val amountMilliSats = amount_milli_sats
        ?: error("${MISSING_FIELD_ERROR}wallet_details.bitcoin_amount")
      // amount_milli_sats arrives as a string. For example, "150000" becomes 150000L, while "1.5"
      // or a value beyond the Long range makes toLongOrNull return null, so this throws.
      val amount = amountMilliSats.toLongOrNull()
        ?: error("Invalid bitcoin amount in AsyncTransaction payment: $amountMilliSats")
      return BitcoinPaymentPrompt(invoice, amount)
    }

    private fun MultiBrandDetails.toPaymentPrompt(): MultiBrandQrPaymentPrompt {
      val qrCodeAuthUrl = qr_code_auth_url
        ?: error("${MISSING_FIELD_ERROR}wallet_details.multi_brand_details.qr_code_auth_url")
      return when {
        // An empty method list throws instead of producing a prompt with no wallets. expires_at is
        // passed through and may stay null.
        available_payment_methods.isEmpty() ->
          error("${MISSING_FIELD_ERROR}wallet_details.multi_brand_details.available_payment_methods (empty)")
        else -> MultiBrandQrPaymentPrompt(
          qrCodeAuthUrl = qrCodeAuthUrl,
          supportedWallets = available_payment_methods,
          expiresAt = expires_at
        )
      }
    }

    /**
     * Throws when the payment carries no id.
     */
    fun Payment.toId(): String =
      this.id ?: error("${MISSING_FIELD_ERROR}id")

    /**
     * Seven methods map to wallets. Any other enum value returns null instead of throwing.
     */
    fun MultiBrandPaymentMethod.toDigitalWallet(): DigitalWallet? = when (this) {
      MultiBrandPaymentMethod.PAYPAY -> DigitalWallet.PayPay
      MultiBrandPaymentMethod.AU_PAY -> DigitalWallet.AuPay
      MultiBrandPaymentMethod.MERPAY -> DigitalWallet.MerPay
      MultiBrandPaymentMethod.RAKUTEN_PAY -> DigitalWallet.RakutenPay
      MultiBrandPaymentMethod.D_BARAI -> DigitalWallet.DBarai
      MultiBrandPaymentMethod.ALIPAY -> DigitalWallet.AlipayPlus
      MultiBrandPaymentMethod.WECHAT_PAY -> DigitalWallet.WechatPay
      else -> null
    }
  }
}
