package com.squareup.qrpushpayments

import androidx.annotation.StringRes
import com.squareup.sdk.mobilepayments.builder.R

/**
 * A wallet a buyer pays a QR push payment with; `displayName` names it on the payment screens. The
 * server-completed tender brands and the multi-brand payment methods map to and from these.
 */
enum class DigitalWallet(@StringRes val displayName: Int) {
  CashApp(R.string.card_brand_cash_app),
  PayPay(R.string.mpsdk_wallet_paypay),
  AlipayPlus(R.string.mpsdk_wallet_alipay_plus),
  AuPay(R.string.mpsdk_wallet_au_pay),
  DBarai(R.string.mpsdk_wallet_d_barai),
  MerPay(R.string.mpsdk_wallet_merpay),
  RakutenPay(R.string.mpsdk_wallet_rakuten_pay),
  WechatPay(R.string.mpsdk_wallet_wechat_pay),
  Lightning(R.string.mpsdk_wallet_lightning),
}
