package unnamed

import com.squareup.qrpushpayments.DigitalWallet
import com.squareup.protos.client.push.WalletPaymentMethod
import com.squareup.qrpushpayments.qrcode.QrCodeError

/** Why a push payment call that did not succeed failed, in the QR screens' terms. */
fun ApiResult<*>.toQrCodeError(): QrCodeError = when (this) {
  is InvalidSuccess -> QrCodeError.Rejected
  is ClientFailure -> QrCodeError.ClientError
  is HttpFailure -> QrCodeError.UnexpectedResponse
  is SessionExpired -> QrCodeError.SessionExpired
  is ServerError -> QrCodeError.ServerError
  NetworkError -> QrCodeError.NetworkError
  is SuccessResponse -> QrCodeError.UnexpectedResponse
}

/** The wallet a QR code's payment method names, or null for one the QR screens don't offer. */
fun WalletPaymentMethod.toDigitalWallet(): DigitalWallet? = when (this) {
  WalletPaymentMethod.CASH_APP -> DigitalWallet.CashApp
  WalletPaymentMethod.PAYPAY -> DigitalWallet.PayPay
  WalletPaymentMethod.ALIPAY_PLUS -> DigitalWallet.AlipayPlus
  WalletPaymentMethod.AU_PAY -> DigitalWallet.AuPay
  WalletPaymentMethod.D_BARAI -> DigitalWallet.DBarai
  WalletPaymentMethod.MER_PAY -> DigitalWallet.MerPay
  WalletPaymentMethod.RAKUTEN_PAY -> DigitalWallet.RakutenPay
  WalletPaymentMethod.WECHAT_PAY -> DigitalWallet.WechatPay
  WalletPaymentMethod.LIGHTNING -> DigitalWallet.Lightning
  else -> null
}
