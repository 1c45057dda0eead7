/*
 * Converts between server-completed tender brands and QR digital wallets in both directions.
 * Several brands map onto one wallet, so a round trip may not return the starting brand:
 * ALIPAY_PLUS becomes AlipayPlus, which maps back to ALIPAY.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.protos.common.tender.ServerCompleted
import com.squareup.protos.common.tender.ServerCompleted.ServerCompletedBrand.*
import com.squareup.qrpushpayments.DigitalWallet

internal fun ServerCompleted.ServerCompletedBrand.toDigitalWallet(): DigitalWallet? =
  when (this) {
    CASH_APP, CASH_LOCAL -> DigitalWallet.CashApp
    PAYPAY -> DigitalWallet.PayPay
    ALIPAY, ALIPAY_PLUS -> DigitalWallet.AlipayPlus
    AU_PAY -> DigitalWallet.AuPay
    D_BARAI -> DigitalWallet.DBarai
    MERPAY, MER_PAY -> DigitalWallet.MerPay
    RAKUTEN_PAY -> DigitalWallet.RakutenPay
    WECHAT_PAY -> DigitalWallet.WechatPay
    // These brands have no matching wallet, so callers get null and must handle that case.
    UNKNOWN, STORED_VALUE, AFTERPAY, LOCAL_CASH -> null
  }

internal fun DigitalWallet.toServerCompletedBrand(): ServerCompleted.ServerCompletedBrand =
  when (this) {
    DigitalWallet.CashApp -> CASH_APP
    DigitalWallet.PayPay -> PAYPAY
    DigitalWallet.AlipayPlus -> ALIPAY
    DigitalWallet.AuPay -> AU_PAY
    DigitalWallet.DBarai -> D_BARAI
    DigitalWallet.MerPay -> MERPAY
    DigitalWallet.RakutenPay -> RAKUTEN_PAY
    DigitalWallet.WechatPay -> WECHAT_PAY
    // Lightning has no brand, so this throws IllegalStateException and callers must not pass it.
    DigitalWallet.Lightning -> error("Lightning is not supported by server-completed brand")
  }
